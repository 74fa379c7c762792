/*
 * Base presenter contract: each presenter is typed to one BaseView subtype, then attached or
 * detached.
 */
package com.quarevio.xiaotaoxin.rx.base;

public interface BasePresenter<T extends BaseView> {

    void attachView(T mView);

    void detachView();

}
