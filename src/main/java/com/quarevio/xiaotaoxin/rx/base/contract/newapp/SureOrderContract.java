/*
 * Confirms an order through an address lookup with no arguments and two submit methods with
 * identical parameters. The View has submitOrder with a map-typed response and submitOrderWX with
 * a WxPayModel, plus payOtherWay with no arguments.
 */
package com.quarevio.xiaotaoxin.rx.base.contract.newapp;

import com.quarevio.xiaotaoxin.bean.WxPayModel;
import com.quarevio.xiaotaoxin.bean.address.AddressResultModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.base.BasePresenter;
import com.quarevio.xiaotaoxin.rx.base.BaseView;

import java.util.HashMap;

public interface SureOrderContract {

    interface View extends BaseView {

        void dataError(String msg);

        /**
         * 地址请求结果
         */
        void addressResult(HttpResponse<AddressResultModel> result);

        /**
         * Takes the same int type that both Presenter submit methods accept, alongside a response
         * whose body is a HashMap of strings.
         */
        void submitOrder(HttpResponse<HashMap<String,String>> result, int type);

        void submitOrderWX(WxPayModel model, int type);

        /**
         * 跳转第三方
         */
        void payOtherWay();
    }

    interface Presenter extends BasePresenter<View> {

        void addressInfo();

        void submitOrder(String addressId, String discountId, String stringBuilder, int type);


        /**
         * Takes exactly the same four parameters as submitOrder; only the method name differs.
         */
        void submitOrderWx(String addressId, String discountId, String stringBuilder, int type);

    }
}
