/*
 * Pairs a view with a presenter: getData takes page, display type and size as strings, and the
 * view declares a success callback carrying an HttpResponse of TimeBuyModel plus data-error and
 * network-error callbacks.
 */
package com.quarevio.xiaotaoxin.rx.base.contract;

import com.quarevio.xiaotaoxin.bean.home_model.TimeBuyModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.base.BasePresenter;
import com.quarevio.xiaotaoxin.rx.base.BaseView;

public interface CountdownContract {

    interface View extends BaseView {
        void success(HttpResponse<TimeBuyModel> response);
        void dataError();
        void netError();
    }

    interface Presenter extends BasePresenter<CountdownContract.View> {
        void getData(String page, String displayType, String Size);
    }

}
