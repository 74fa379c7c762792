/*
 * Pairs a View and a Presenter for one request that takes a phone String and a type String.
 */
package com.quarevio.xiaotaoxin.rx.base.contract;

import com.quarevio.xiaotaoxin.bean.MsgCodeModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.base.BasePresenter;
import com.quarevio.xiaotaoxin.rx.base.BaseView;

public interface RegCodeContract {

    interface View extends BaseView {
        void msgCodeResult(HttpResponse<MsgCodeModel> data);

        /**
         * Gets a String message instead of a response object, unlike msgCodeResult.
         */
        void msgCodeError(String msg);
    }

    interface Presenter extends BasePresenter<View> {
        void getCode(String phone, String type);
    }
}
