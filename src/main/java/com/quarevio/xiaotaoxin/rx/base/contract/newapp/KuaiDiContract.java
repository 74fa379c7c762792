/*
 * Holds two requests: kuaidiMethod takes no arguments, and tubmitOrderNum sends an order number,
 * fast number and fast name. The View has typed kuaiDiResult and submitResult callbacks plus
 * listError.
 */
package com.quarevio.xiaotaoxin.rx.base.contract.newapp;

import com.quarevio.xiaotaoxin.bean.kuaidi.KuaiDiModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.base.BasePresenter;
import com.quarevio.xiaotaoxin.rx.base.BaseView;

public interface KuaiDiContract {
    interface View extends BaseView{

        void listError(String msg);

        void kuaiDiResult(HttpResponse<KuaiDiModel> result);

        void submitResult(HttpResponse<Object> result);
    }
    interface Presenter extends BasePresenter<View>{

        void kuaidiMethod();

        void tubmitOrderNum(String orderNo, String fastNo, String fastName);
    }
}
