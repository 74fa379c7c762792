/*
 * Pairs a View of four callbacks with a Presenter of two requests, hotSearchRequest and
 * checkInvertCode, bound through BasePresenter<View>.
 */
package com.quarevio.xiaotaoxin.rx.base.contract;

import com.quarevio.xiaotaoxin.model.HotSearchModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.base.BasePresenter;
import com.quarevio.xiaotaoxin.rx.base.BaseView;

import java.util.HashMap;
import java.util.List;

public interface SearchStepContract {

    interface View extends BaseView {
        /**
         * Takes an inviteCode String next to the HashMap response, unlike the callback of the same
         * name in SearchContract.
         */
        void checkInvertCode(HttpResponse<HashMap<String,String>> data, String inviteCode);

        void hotSearchRequest(HttpResponse<List<HotSearchModel>> data);

        /**
         * Gets an error String, while hotError takes nothing.
         */
        void checkInvertError(String error);

        void hotError();
    }

    interface Presenter extends BasePresenter<View> {
        void hotSearchRequest(String accessToken);

        void checkInvertCode(String invertCode);
    }
}
