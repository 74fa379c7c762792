/*
 * Pairs a View of three callbacks with a Presenter of one request that takes an access token, a
 * page and a status, all as Strings.
 */
package com.quarevio.xiaotaoxin.rx.base.contract;

import com.quarevio.xiaotaoxin.bean.TiXianHisModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.base.BasePresenter;
import com.quarevio.xiaotaoxin.rx.base.BaseView;

import java.util.List;

public interface TiXianContract {

    interface View extends BaseView {
        /**
         * Gets a list of TiXianHisModel, while netError and dataError take no arguments.
         */
        void tixainHisData(HttpResponse<List<TiXianHisModel>> data);

        void netError();

        void dataError();
    }

    interface Presenter extends BasePresenter<View> {
        void tixainHisRequest(String accessToken, String page, String status);
    }
}
