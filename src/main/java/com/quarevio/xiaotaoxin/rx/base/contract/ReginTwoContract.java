/*
 * Pairs a View and a Presenter for one request that takes a phone, a password and an invertCode,
 * each as a String.
 */
package com.quarevio.xiaotaoxin.rx.base.contract;

import com.quarevio.xiaotaoxin.bean.LoginManager;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.base.BasePresenter;
import com.quarevio.xiaotaoxin.rx.base.BaseView;

public interface ReginTwoContract {

    interface View extends BaseView {
        void loginSuccess(HttpResponse<LoginManager> data);

        void netError();

        /**
         * Gets an int stateCode together with a String message, unlike netError, which takes
         * nothing.
         */
        void paraseError(int stateCode, String msg);
    }

    interface Presenter extends BasePresenter<View> {
        void phoneLogin(String phone, String passwrod, String invertCode);
    }
}
