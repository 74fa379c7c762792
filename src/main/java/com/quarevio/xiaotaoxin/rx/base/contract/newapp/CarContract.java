/*
 * Defines the cart screen's View and Presenter pair. Every Presenter method returns void, so the
 * list, a deletion or a checkout can only be reported back through a View callback.
 */
package com.quarevio.xiaotaoxin.rx.base.contract.newapp;

import com.quarevio.xiaotaoxin.bean.newapp.CarModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.base.BasePresenter;
import com.quarevio.xiaotaoxin.rx.base.BaseView;

import org.json.JSONArray;

public interface CarContract {
    interface View extends BaseView{

        void dataError(String msg);

        void carList(HttpResponse<CarModel> result);

        /**
         * 去结算
         * @param type
         * 1 普通
         * 2  极速抢
         */
        void submitSuccess(int type,String id);

        /**
         * Takes the same JSONArray type of ids that deleteCarGood accepts.
         */
        void deleteSuccess(JSONArray id);
    }
    interface Presenter extends BasePresenter<View> {

        void carList();

        void deleteCarGood(JSONArray id);

        /**
         *
         * @param type   0，加；1，减
         * @param id   购物车id
         */
        void jiaJianMethod(int type,String id);
    }
}
