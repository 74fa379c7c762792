/*
 * Pairs a View of three callbacks with a Presenter of one request, tied through
 * BasePresenter<View>; the request takes an access token, a type and a value, all Strings.
 */
package com.quarevio.xiaotaoxin.rx.base.contract;

import com.quarevio.xiaotaoxin.bean.PushSetModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.base.BasePresenter;
import com.quarevio.xiaotaoxin.rx.base.BaseView;

public interface PushSetContract {

    interface View extends BaseView {
        /**
         * Besides the PushSetModel response, this takes an is_new String, which pushSetRequest
         * does not take.
         */
        void pushSetData(HttpResponse<PushSetModel> data,String is_new);

        void dataError();

        void netError();
    }

    interface Presenter extends BasePresenter<View> {
        void pushSetRequest(String accessToken, String type, String val);
    }
}
