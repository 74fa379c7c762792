/*
 * One request, balanceDetail, which takes a token and a time string. The view has a method of the
 * same name that receives a list of BalanceDetailModel, and netError and dataError as failure
 * callbacks with no arguments.
 */
package com.quarevio.xiaotaoxin.rx.base.contract;

import com.quarevio.xiaotaoxin.bean.BalanceDetailModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.base.BasePresenter;
import com.quarevio.xiaotaoxin.rx.base.BaseView;

import java.util.List;

public interface BalanceDetailContract {

    interface Presenter extends BasePresenter<BalanceDetailContract.View> {

        void balanceDetail(String token, String time);

    }

    interface View extends BaseView {

        void netError();

        void dataError();

        void balanceDetail(HttpResponse<List<BalanceDetailModel>> data);

    }

}
