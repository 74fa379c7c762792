/*
 * Pairs a View of five callbacks with a Presenter of two requests. Each request takes an access
 * token first and one further String id.
 */
package com.quarevio.xiaotaoxin.rx.base.contract;

import com.quarevio.xiaotaoxin.bean.shaidan.ShaiDanModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.base.BasePresenter;
import com.quarevio.xiaotaoxin.rx.base.BaseView;

public interface ShaiDanContract {

    interface View extends BaseView {
        void data(HttpResponse<ShaiDanModel> data);

        void emptyData();

        void netError();

        /**
         * Gets a response with an Object body, while rainsFailure, also on this View, takes no
         * arguments.
         */
        void dataRains(HttpResponse<Object> data);

        void rainsFailure();
    }

    interface Presenter extends BasePresenter<View> {
        void request(String accessToken, String cat_id);

        void rains(String accessToken, String shaidan_id);
    }
}
