/*
 * Pairs a View of five callbacks with a Presenter of two requests, each of which takes an access
 * token first.
 */
package com.quarevio.xiaotaoxin.rx.base.contract;

import com.quarevio.xiaotaoxin.bean.FansLowerModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.base.BasePresenter;
import com.quarevio.xiaotaoxin.rx.base.BaseView;

import java.util.List;

public interface SearchTeamContract {

    interface View extends BaseView {
        void fansFind(HttpResponse<List<FansLowerModel>> data);

        /**
         * Gets a response with an Object body. Its own failure callback, vipNomalError, is
         * separate from netError and dataError.
         */
        void vipNomal(HttpResponse<Object> data);

        void vipNomalError();

        void netError();

        void dataError();
    }

    interface Presenter extends BasePresenter<View> {
        void fansFind(String accessToken, String nickName);

        void vipNomal(String accessToken, String vipLevel, String vipType);
    }

}
