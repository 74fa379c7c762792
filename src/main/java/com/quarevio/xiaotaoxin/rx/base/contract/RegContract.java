/*
 * Pairs a View of four callbacks with a Presenter of three requests, bound through
 * BasePresenter<View>. Two requests take separate Strings, and one takes a HashMap of String
 * pairs.
 */
package com.quarevio.xiaotaoxin.rx.base.contract;

import com.quarevio.xiaotaoxin.bean.LoginManager;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.base.BasePresenter;
import com.quarevio.xiaotaoxin.rx.base.BaseView;

import java.util.HashMap;

public interface RegContract {

    interface View extends BaseView {
        void reginSuccess(HttpResponse<LoginManager> data);

        void reginError(String msg);

        void netError();

        /**
         * Takes no arguments, while the Presenter's reginInstall of the same name takes version,
         * brand and memory Strings.
         */
        void reginInstall();
    }

    interface Presenter extends BasePresenter<View> {
        void taobaoRegin(HashMap<String,String> map);
        void phoneReg(String phone,String password,String code,String invertCode);
        void reginInstall(String version,String brand,String memory);
    }
}
