/*
 * Pairs a View of two callbacks with a Presenter of one request that takes an access token and a
 * mission String.
 */
package com.quarevio.xiaotaoxin.rx.base.contract;

import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.base.BasePresenter;
import com.quarevio.xiaotaoxin.rx.base.BaseView;

public interface WelcomeContract {

    interface View extends BaseView {
        void tokenloginResult(HttpResponse<Object> data);

        /**
         * Takes no arguments, unlike tokenloginResult.
         */
        void toLoginMethod();
    }

    interface Presenter extends BasePresenter<View> {
        void tokenLogin(String accessToken, String mission);
    }
}
