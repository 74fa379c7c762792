/*
 * One request, earnRequest, with a token and a time string. The view takes an EarnModel response,
 * or a network or null-data callback with no arguments. BasePresenter<View> resolves to the nested
 * View.
 */
package com.quarevio.xiaotaoxin.rx.base.contract;

import com.quarevio.xiaotaoxin.bean.EarnModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.base.BasePresenter;
import com.quarevio.xiaotaoxin.rx.base.BaseView;

public interface IncomeContract {

    interface Presenter extends BasePresenter<View> {

        void earnRequest(String token, String time);

    }

    interface View extends BaseView {

        void netError();

        void mNullData();

        void earnData(HttpResponse<EarnModel> data);

    }

}
