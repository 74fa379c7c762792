/*
 * Loads reasons by an int type and submits an order with a chosen reason, reason id and photo
 * files. resonResult also receives an int type, and the submission result arrives untyped as
 * Object.
 */
package com.quarevio.xiaotaoxin.rx.base.contract.newapp;

import com.quarevio.xiaotaoxin.bean.tuihuo.ResonModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.base.BasePresenter;
import com.quarevio.xiaotaoxin.rx.base.BaseView;

import java.io.File;
import java.util.List;

public interface TuiContract {
    interface View extends BaseView {
        void resonResult(HttpResponse<ResonModel> result, int type);

        void dataError(String msg);

        void tijiaoResult(Object model);
    }
    interface Presenter extends BasePresenter<View> {
        void tuiReson(int type);

        void tijiao(String orderId, String reson, String resonId,List<File> photos);
    }
}
