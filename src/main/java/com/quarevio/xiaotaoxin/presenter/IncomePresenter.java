/*
 * Fetches a user's earnings through DataManager.earnRequest and routes the outcome to the
 * IncomeContract view, with the subscription registered through addSubscribe from RxPresenter. A
 * response whose error code is 0 goes to earnData. Any other code, and any Gson, org.json or
 * java.text parse exception, shows the empty-data state through mNullData. Every other throwable
 * is reported as a network error.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.bean.EarnModel;
import com.quarevio.xiaotaoxin.model.CommonSubscriber;
import com.quarevio.xiaotaoxin.model.DataManager;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.RxPresenter;
import com.quarevio.xiaotaoxin.rx.RxUtil;
import com.quarevio.xiaotaoxin.rx.base.contract.IncomeContract;
import com.google.gson.JsonParseException;

import java.text.ParseException;

import javax.inject.Inject;

import org.json.JSONException;

public class IncomePresenter extends RxPresenter<IncomeContract.View> implements IncomeContract.Presenter {
    /**
     * Injected once through the constructor; every request in this presenter goes through it.
     */
    private DataManager mDataManager;
    @Inject
    public IncomePresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void earnRequest(String userId, String auth) {
        addSubscribe(mDataManager.earnRequest(userId, auth).compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<EarnModel>>(mView) {
                    @Override
                    public void onNext(HttpResponse<EarnModel> earnModelHttpResponse) {
                        // Only error 0 counts as success. A nonzero code such as 1 reaches
                        // mNullData, so the view treats a server refusal the same as a reply with
                        // nothing in it.
                        if (earnModelHttpResponse.getError() == 0){
                            mView.earnData(earnModelHttpResponse);
                        } else {
                            mView.mNullData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof JsonParseException|| e instanceof JSONException
                                ||e instanceof ParseException){ // 解析错误
                            mView.mNullData();
                        }else{
                            mView.netError();
                        }
                    }
                }));
    }
}
