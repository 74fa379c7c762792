/*
 * Loads one order's detail by its id. Since the Presenter returns nothing, the View declares a
 * callback for an LbOrderDetailModel response and one for an error message.
 */
package com.quarevio.xiaotaoxin.rx.base.contract.newapp;

import com.quarevio.xiaotaoxin.bean.order_new.LbOrderDetailModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.base.BasePresenter;
import com.quarevio.xiaotaoxin.rx.base.BaseView;

public interface OrderDetailContract {
    interface View extends BaseView {

        void dataError(String msg);

        void orderNewResult(HttpResponse<LbOrderDetailModel> result);
    }
    interface Presenter extends BasePresenter<View> {
        void orderNewDetail(String orderId);
    }
}
