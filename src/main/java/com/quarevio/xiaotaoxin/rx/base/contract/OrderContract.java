/*
 * orderRequest takes order type, page, status and token, all as strings and in that order. The
 * view receives a list of OrderModel, or a null-data or network-error callback.
 */
package com.quarevio.xiaotaoxin.rx.base.contract;

import com.quarevio.xiaotaoxin.bean.OrderModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.base.BasePresenter;
import com.quarevio.xiaotaoxin.rx.base.BaseView;

import java.util.List;

public interface OrderContract {

    interface Presenter extends BasePresenter<OrderContract.View> {

        void orderRequest(String orderType, String page, String status, String token);

    }

    interface View extends BaseView {

        void orderResult(HttpResponse<List<OrderModel>> data);

        void mNullData();

        void mNetError();

    }

}
