/*
 * Pairs a view with a presenter: myOperator takes a user id and a page string, and the view
 * declares a callback for an HttpResponse of OperatorModel plus dataEmpty and netError.
 */
package com.quarevio.xiaotaoxin.rx.base.contract;

import com.quarevio.xiaotaoxin.bean.OperatorModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.base.BasePresenter;
import com.quarevio.xiaotaoxin.rx.base.BaseView;

public interface MineOperatorContract {

    interface View extends BaseView {
        void operatorData(HttpResponse<OperatorModel> response);
        void dataEmpty();
        void netError();

    }

    interface Presenter extends BasePresenter<View> {
        void myOperator(String mUserId, String page);
    }

}
