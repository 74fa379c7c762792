/*
 * Requests a user's settlement records through DataManager and reports the outcome to the attached
 * PensionContract view. The request is subscribed, and the subscription is registered with
 * addSubscribe from RxPresenter. Each response or failure is routed to one of three view
 * callbacks: the data, an empty state, or a network error.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.bean.JieSuanModel;
import com.quarevio.xiaotaoxin.model.CommonSubscriber;
import com.quarevio.xiaotaoxin.model.DataManager;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.RxPresenter;
import com.quarevio.xiaotaoxin.rx.RxUtil;
import com.quarevio.xiaotaoxin.rx.base.contract.PensionContract;
import com.google.gson.JsonParseException;

import java.text.ParseException;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;

public class PensionPresenter extends RxPresenter<PensionContract.View> implements PensionContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public PensionPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void pensionJieSuan(String user_id) {
        // The request is composed with RxUtil.rxSchedulerHelper before subscribing, and the
        // subscriber is handed to addSubscribe so RxPresenter keeps it with the presenter's other
        // subscriptions.
        addSubscribe(mDataManager.operatorJieSuan(user_id)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<List<JieSuanModel>>>(mView) {
                    @Override
                    public void onNext(HttpResponse<List<JieSuanModel>>  newsItemHttpBean) {
                        // Only an error code of 0 counts as success. Any other code, for example
                        // 1, goes to dataEmpty rather than netError, so the view shows no data
                        // instead of a connection failure.
                        if(newsItemHttpBean.getError()==0){
                            mView.pensionJieSuan(newsItemHttpBean);
                        }else{
                            mView.dataEmpty();
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Parse failures from Gson, org.json or java.text count as bad data and
                        // show as empty; every other throwable counts as a network error.
                        if(e instanceof  JsonParseException|| e instanceof JSONException || e instanceof ParseException){
                            mView.dataEmpty();
                        }else{
                            mView.netError();
                        }
                    }

                }));


    }
}
