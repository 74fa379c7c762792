/*
 * Pairs a View of four callbacks with a Presenter of two requests. One takes a single code String
 * and the other a HashMap of String pairs.
 */
package com.quarevio.xiaotaoxin.rx.base.contract;

import com.quarevio.xiaotaoxin.bean.TaoBaoLoginModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.base.BasePresenter;
import com.quarevio.xiaotaoxin.rx.base.BaseView;

import java.util.HashMap;

public interface TBAuthContract {

    interface View extends BaseView {
        void loginSuccess(HttpResponse<TaoBaoLoginModel> data);

        void taobaoBind(HttpResponse<Object> data);

        /**
         * Gets a String message, unlike netError, which takes nothing.
         */
        void bindError(String msg);

        void netError();
    }

    interface Presenter extends BasePresenter<View> {
        void taobaoLogin(String code);

        void taobaoBind(HashMap<String,String> map);
    }
}
