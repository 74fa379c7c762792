/*
 * One request taking a pid string. The view has loginSuccess for the typed response, netError,
 * toLogin, and paraseError, which carries an int type and a message.
 */
package com.quarevio.xiaotaoxin.rx.base.contract;

import com.quarevio.xiaotaoxin.bean.TaoBaoLoginModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.base.BasePresenter;
import com.quarevio.xiaotaoxin.rx.base.BaseView;

public interface LoginContract {

    interface Presenter extends BasePresenter<View>{

        void taobaoLogin(String pid);

    }

    interface View extends BaseView {

        void loginSuccess(HttpResponse<TaoBaoLoginModel> data);

        void netError();

        void toLogin();

        void paraseError(int type, String msg);

    }

}
