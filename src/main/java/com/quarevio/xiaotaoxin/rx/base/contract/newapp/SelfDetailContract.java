/*
 * Pairs a detail request by spec id with an add action that takes goods id, spec id and an isCar
 * flag. The View has detailResult, dataError and a success callback.
 */
package com.quarevio.xiaotaoxin.rx.base.contract.newapp;

import com.quarevio.xiaotaoxin.bean.libao.LiBaoModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.base.BasePresenter;
import com.quarevio.xiaotaoxin.rx.base.BaseView;

public interface SelfDetailContract {
    interface View extends BaseView {

        void dataError(String msg);

        void detailResult(HttpResponse<LiBaoModel> result);

        /**
         * Takes the same boolean that addToCar accepts as isCar.
         */
        void success(boolean isCar);
    }
    interface Presenter extends BasePresenter<View> {
        void detailMethod(String specId);

        void addToCar(String goodId, String specId, boolean isCar);
    }
}
