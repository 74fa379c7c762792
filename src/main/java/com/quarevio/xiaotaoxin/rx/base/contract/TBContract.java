/*
 * Declares a View and a Presenter bound through BasePresenter<View>, and neither adds methods of
 * its own.
 */
package com.quarevio.xiaotaoxin.rx.base.contract;

import com.quarevio.xiaotaoxin.rx.base.BasePresenter;
import com.quarevio.xiaotaoxin.rx.base.BaseView;

public interface TBContract {

    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {

    }
}
