/*
 * Pairs a view with a presenter: customRequest takes one member_id string, and the view declares a
 * callback for an HttpResponse of CustomModel plus argument-less data-error and network-error
 * callbacks.
 */
package com.quarevio.xiaotaoxin.rx.base.contract;

import com.quarevio.xiaotaoxin.bean.CustomModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.base.BasePresenter;
import com.quarevio.xiaotaoxin.rx.base.BaseView;

public interface CustomContract {

    interface View extends BaseView {
        void customData(HttpResponse<CustomModel> response);
        void dataError();
        void netError();
    }

    interface Presenter extends BasePresenter<CustomContract.View> {
        void customRequest(String member_id);
    }

}
