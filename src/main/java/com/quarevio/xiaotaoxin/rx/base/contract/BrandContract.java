/*
 * Pairs a view with a presenter: pinpaiDataRequest takes a begin and end price as strings, and the
 * view declares one callback for an HttpResponse of HomePinPaiModel and two argument-less failure
 * callbacks.
 */
package com.quarevio.xiaotaoxin.rx.base.contract;

import com.quarevio.xiaotaoxin.bean.pinpai.HomePinPaiModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.base.BasePresenter;
import com.quarevio.xiaotaoxin.rx.base.BaseView;

public interface BrandContract {

    interface View extends BaseView {
        void mNullData();
        void mNetError();
        void homePinPaiData(HttpResponse<HomePinPaiModel> data);
    }

    interface Presenter extends BasePresenter<View> {
        void pinpaiDataRequest(String priceBegin, String priceEnd);
    }

}
