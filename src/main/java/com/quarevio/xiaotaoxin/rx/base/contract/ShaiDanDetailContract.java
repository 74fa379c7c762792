/*
 * Pairs a View of six callbacks with a Presenter of three requests, bound through
 * BasePresenter<View>. Every request takes an access token first. Three callbacks take response
 * bodies and three take no arguments.
 */
package com.quarevio.xiaotaoxin.rx.base.contract;

import com.quarevio.xiaotaoxin.bean.PingLunModel;
import com.quarevio.xiaotaoxin.bean.ShaiDanDetailModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.base.BasePresenter;
import com.quarevio.xiaotaoxin.rx.base.BaseView;

public interface ShaiDanDetailContract {

    interface View extends BaseView {
        void shaiDanResult(HttpResponse<ShaiDanDetailModel> data);

        void pinglunResult(HttpResponse<PingLunModel> data);

        void dataError();

        void pinglunError();

        void dataRains(HttpResponse<Object> data);

        void rainsFailure();
    }

    interface Presenter extends BasePresenter<View> {
        void shaiDanRequest(String accessToken, String shaidanId);

        /**
         * Combines a sort, a keyword and a page with the shaidanId, so the same request can be
         * used for ordered, filtered and paged calls.
         */
        void topinglun(String accessToken, String shaidanId, String sort, String keyword, String page);

        /**
         * Takes a userId here, while the rains request in ShaiDanContract takes a shaidan_id.
         */
        void rains(String accessToken, String userId);
    }
}
