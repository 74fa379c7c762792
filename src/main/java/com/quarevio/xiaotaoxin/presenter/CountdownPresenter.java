/*
 * Loads a page of time-limited sale data for a user and start value through the injected
 * DataManager and reports to the view held in mView. The observable passes through RxUtil's shared
 * transformer into a CommonSubscriber bound to that view, and addSubscribe from RxPresenter keeps
 * the subscription. onNext checks no error code, so success receives every response and the view
 * must read its error field itself.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.bean.home_model.TimeBuyModel;
import com.quarevio.xiaotaoxin.model.CommonSubscriber;
import com.quarevio.xiaotaoxin.model.DataManager;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.RxPresenter;
import com.quarevio.xiaotaoxin.rx.RxUtil;
import com.quarevio.xiaotaoxin.rx.base.contract.CountdownContract;
import com.google.gson.JsonParseException;

import java.text.ParseException;

import javax.inject.Inject;

import org.json.JSONException;

/**
 * desc:限时抢购
 */
public class CountdownPresenter extends RxPresenter<CountdownContract.View> implements CountdownContract.Presenter{

    private DataManager mDataManager;

    @Inject
    public CountdownPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void getData(String page, String start, String userid) {
        addSubscribe(mDataManager.timelimit(page,start,userid)
                .compose(RxUtil.<HttpResponse<TimeBuyModel>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<TimeBuyModel>>(mView) {
                    @Override
                    public void onNext(HttpResponse<TimeBuyModel> newsItemHttpBean) {
                        mView.success(newsItemHttpBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Parse exceptions from Gson, org.json or java.text become dataError; any
                        // other throwable becomes netError.
                        if (e instanceof JsonParseException
                                ||e instanceof JSONException
                                ||e instanceof ParseException) {
                            mView.dataError();
                        } else {
                            mView.netError();
                        }
                    }
                }));
    }
}
