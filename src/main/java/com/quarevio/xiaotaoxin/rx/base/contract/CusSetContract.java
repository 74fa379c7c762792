/*
 * Pairs a view with a presenter: cusSet takes a login name and two pay-password strings, and the
 * view receives either an HttpResponse of SetCustomModel or an error message string through
 * setError.
 */
package com.quarevio.xiaotaoxin.rx.base.contract;

import com.quarevio.xiaotaoxin.bean.SetCustomModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.base.BasePresenter;
import com.quarevio.xiaotaoxin.rx.base.BaseView;

public interface CusSetContract {

    interface View extends BaseView {
        void cusSet(HttpResponse<SetCustomModel> response);
        void setError(String errorString);
    }

    interface Presenter extends BasePresenter<CusSetContract.View> {
        void cusSet(String loginName, String payPass, String payPass2);
    }

}
