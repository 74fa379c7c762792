/*
 * Pairs a view with a presenter that share the method name operatorEarn: the presenter's takes a
 * user id and page string, while the view's receives an HttpResponse of MineOperEarnModel, beside
 * dataEmpty and netError.
 */
package com.quarevio.xiaotaoxin.rx.base.contract;

import com.quarevio.xiaotaoxin.bean.MineOperEarnModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.base.BasePresenter;
import com.quarevio.xiaotaoxin.rx.base.BaseView;

public interface EarnContract {

    interface View extends BaseView {
        void operatorEarn(HttpResponse<MineOperEarnModel> response);
        void dataEmpty();
        void netError();
    }

    interface Presenter extends BasePresenter<EarnContract.View> {
        void operatorEarn(String mUserId, String page);
    }

}
