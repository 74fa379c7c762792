/*
 * Pairs a View of five callbacks with a Presenter of four requests. Three of them take an id and
 * an access token, in differing order, and one takes a HashMap of String pairs.
 */
package com.quarevio.xiaotaoxin.rx.base.contract;

import com.quarevio.xiaotaoxin.bean.ShareDetailModel;
import com.quarevio.xiaotaoxin.bean.ShareImageModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.base.BasePresenter;
import com.quarevio.xiaotaoxin.rx.base.BaseView;

import java.util.HashMap;

public interface ShareContract {

    interface View extends BaseView {
        void shareResult(HttpResponse<ShareDetailModel> data);

        void shareImage(HttpResponse<ShareImageModel> data);

        void shareImageError();

        void netError();

        void dataError();
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Takes aid before accessToken, while pddShare and jdShare take the token first, so
         * callers must watch the argument order.
         */
        void shareDetail(String aid, String accessToken);

        void pddShare(String accessToken, String id);

        void jdShare(String accessToken, String id);

        void shareimage(HashMap<String,String> map);
    }
}
