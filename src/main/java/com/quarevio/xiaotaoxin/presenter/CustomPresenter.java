/*
 * Requests CustomModel data for a user through the injected DataManager and reports the outcome to
 * the view held in mView. The observable passes through RxUtil's shared transformer into a
 * CommonSubscriber bound to that view, and addSubscribe from RxPresenter keeps the subscription. A
 * zero error code passes the response to customData. A non-zero code and a parse failure both end
 * in dataError, while any other throwable ends in netError.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.bean.CustomModel;
import com.quarevio.xiaotaoxin.model.CommonSubscriber;
import com.quarevio.xiaotaoxin.model.DataManager;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.RxPresenter;
import com.quarevio.xiaotaoxin.rx.RxUtil;
import com.quarevio.xiaotaoxin.rx.base.contract.CustomContract;
import com.google.gson.JsonParseException;

import java.text.ParseException;

import javax.inject.Inject;

import org.json.JSONException;

/**
 * desc:客服
 */
public class CustomPresenter extends RxPresenter<CustomContract.View> implements CustomContract.Presenter{

    private DataManager mDataManager;

    @Inject
    public CustomPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void customRequest(String userid) {
        addSubscribe(mDataManager.customRequest(userid)
                .compose(RxUtil.<HttpResponse<CustomModel>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<CustomModel>>(mView) {
                    @Override
                    public void onNext(HttpResponse<CustomModel> newsItemHttpBean) {
                        if (newsItemHttpBean.getError() == 0) {
                            mView.customData(newsItemHttpBean);
                        } else {
                            mView.dataError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Gson, org.json and java.text parse exceptions count as bad data rather
                        // than a network problem.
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
