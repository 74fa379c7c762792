/*
 * momentModel takes a token and a time string. The view receives a list of MomentModel, or
 * netError or dataError, both with no arguments.
 */
package com.quarevio.xiaotaoxin.rx.base.contract;

import com.quarevio.xiaotaoxin.bean.MomentModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.base.BasePresenter;
import com.quarevio.xiaotaoxin.rx.base.BaseView;

import java.util.List;

public interface MomentsModelContract {

    interface Presenter extends BasePresenter<MomentsModelContract.View> {

        void momentModel(String token, String time);

    }

    interface View extends BaseView {

        void netError();

        void dataError();

        void momentModelData(HttpResponse<List<MomentModel>> data);

    }

}
