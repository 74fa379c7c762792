/*
 * Pairs a View of three callbacks with a Presenter whose one request takes no arguments, bound to
 * that View through BasePresenter.
 */
package com.quarevio.xiaotaoxin.rx.base.contract;

import com.quarevio.xiaotaoxin.bean.QuestionModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.base.BasePresenter;
import com.quarevio.xiaotaoxin.rx.base.BaseView;

import java.util.List;

public interface QuestionContract {

    interface View extends BaseView {
        void questionData(HttpResponse<List<QuestionModel>> data);

        /**
         * Carries no data, unlike questionData, which gets the response as a list of
         * QuestionModel.
         */
        void mNullData();

        void mNetError();
    }

    interface Presenter extends BasePresenter<View> {
        void questionRequest();
    }
}
