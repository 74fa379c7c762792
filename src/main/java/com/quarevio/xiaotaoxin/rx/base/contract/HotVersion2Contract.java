/*
 * Four presenter requests with differing argument orders. The view has only three callbacks, one
 * of them typed to HotSellVersionModel2, so a callback does not say which request a response
 * answers.
 */
package com.quarevio.xiaotaoxin.rx.base.contract;

import com.quarevio.xiaotaoxin.bean.HotSellVersionModel2;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.base.BasePresenter;
import com.quarevio.xiaotaoxin.rx.base.BaseView;

public interface HotVersion2Contract {

    interface Presenter extends BasePresenter<HotVersion2Contract.View> {

        /**
         * The token comes last here but first in timeLimitVersion2 and hotVersion3, so keep the
         * argument order straight when calling.
         */
        void hotVersion2(String url, String cateId, String page, String token);

        void timeLimitVersion2(String token, String page);

        void hotVersion3(String token, String page, String zhanwei);

        void hotAdvertVersion2(String url, String page, String token);

    }

    interface View extends BaseView {

        void hotSellData(HttpResponse<HotSellVersionModel2> data);

        void empty();

        void error();
    }
}
