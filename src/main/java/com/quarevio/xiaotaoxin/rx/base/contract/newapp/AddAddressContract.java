/*
 * Pairs a View and a Presenter for adding an address. The presenter method takes the six address
 * and contact fields as strings and returns nothing, so results reach the screen through the View
 * callbacks.
 */
package com.quarevio.xiaotaoxin.rx.base.contract.newapp;

import com.quarevio.xiaotaoxin.bean.address.EditAddressModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.base.BasePresenter;
import com.quarevio.xiaotaoxin.rx.base.BaseView;

/**
 *
 * 添加地址
 *
 */

public interface AddAddressContract {
    interface View extends BaseView {

        void dataError(String msg);

        void addressResult(HttpResponse<EditAddressModel> result);
    }

    interface Presenter extends BasePresenter<View> {

        void addressinfo(String address,String area,String city,String province,String name,String mobile);
    }
}
