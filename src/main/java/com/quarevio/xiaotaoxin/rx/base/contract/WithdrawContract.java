/*
 * Pairs a View of six callbacks with a Presenter of four requests. bindApipay takes no arguments,
 * alipayInfoSave takes a HashMap of String pairs, and the other two take an access token first.
 */
package com.quarevio.xiaotaoxin.rx.base.contract;

import com.quarevio.xiaotaoxin.bean.WithDrawModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.base.BasePresenter;
import com.quarevio.xiaotaoxin.rx.base.BaseView;

import java.util.HashMap;

public interface WithdrawContract {

    interface View extends BaseView {
        void withDrawableSuccess(HttpResponse<WithDrawModel> data);

        /**
         * Takes no arguments, unlike withDrawableSuccess, which gets a WithDrawModel response.
         */
        void toDrawSuccess();

        void withDrawableError(String value);

        /**
         * Like withDrawableError, it gets a single String value instead of a response object.
         */
        void bindError(String value);

        void bindApilay(HttpResponse<HashMap<String,String>> data);

        void alipayInfoSave(HttpResponse<Object> data);
    }

    interface Presenter extends BasePresenter<View> {
        void bindApipay();
        void withDrawAlipay(String accessToken,String withDraw);
        void toWithDrawAlipay(String accessToken,String account,String userName,String withDraw);
        void alipayInfoSave(HashMap<String,String> map);
    }
}
