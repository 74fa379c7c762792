/*
 * Pairs a View and Presenter for submitting one text content. The View has separate callbacks for
 * a response, for an error with a message, and for a network error without one.
 */
package com.quarevio.xiaotaoxin.rx.base.contract.newapp;

import com.quarevio.xiaotaoxin.bean.newapp.EmptyModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.base.BasePresenter;
import com.quarevio.xiaotaoxin.rx.base.BaseView;

public interface DefaultContract {

    interface View extends BaseView{

        void submit(HttpResponse<EmptyModel> result);

        void dataError(String msg);

        void netError();
    }
    interface Presenter extends BasePresenter<View>{

        void submit(String content);

    }
}
