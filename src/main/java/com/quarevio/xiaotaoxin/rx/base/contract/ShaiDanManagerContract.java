/*
 * Pairs a View of three callbacks with a Presenter of one paged request that takes an access token
 * and a page String.
 */
package com.quarevio.xiaotaoxin.rx.base.contract;

import com.quarevio.xiaotaoxin.bean.MoreComment;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.base.BasePresenter;
import com.quarevio.xiaotaoxin.rx.base.BaseView;

public interface ShaiDanManagerContract {

    interface View extends BaseView {
        void shaidanManager(HttpResponse<MoreComment> data);

        /**
         * empty and error both take no arguments, unlike shaidanManager, which gets a MoreComment
         * response.
         */
        void empty();

        void error();
    }

    interface Presenter extends BasePresenter<View> {
        void shaidanManager(String accessToken, String page);
    }
}
