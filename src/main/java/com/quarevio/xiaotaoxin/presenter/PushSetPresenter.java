/*
 * Sends a push-setting request through DataManager and routes the outcome to the bound
 * PushSetContract.View. The stream passes through RxUtil.rxSchedulerHelper, is subscribed with a
 * CommonSubscriber built from the view, and the subscription is handed to addSubscribe. From then
 * on, each response or failure calls exactly one view method.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.bean.PushSetModel;
import com.quarevio.xiaotaoxin.model.CommonSubscriber;
import com.quarevio.xiaotaoxin.model.DataManager;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.RxPresenter;
import com.quarevio.xiaotaoxin.rx.RxUtil;
import com.quarevio.xiaotaoxin.rx.base.contract.PushSetContract;
import com.google.gson.JsonParseException;

import java.text.ParseException;

import javax.inject.Inject;

import org.json.JSONException;

public class PushSetPresenter extends RxPresenter<PushSetContract.View> implements
        PushSetContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public PushSetPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    /**
     * type is final so the anonymous subscriber can capture it; a successful response goes back to
     * the view together with this same type value.
     */
    @Override
    public void pushSetRequest(String user_id, final String type,String dev_type) {
        addSubscribe(mDataManager.pushSetRequest(user_id,type,dev_type)
                .compose(RxUtil.<HttpResponse<PushSetModel>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<PushSetModel>>(mView){
                    @Override
                    public void onNext(HttpResponse<PushSetModel> mHttpResponse) {
                        // Only error code 0 counts as success; a nonzero code reaches dataError
                        // and the response is not passed on.
                        if(mHttpResponse.getError() ==0){
                            mView.pushSetData(mHttpResponse,type);
                        }else{
                            mView.dataError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Parse failures from Gson, org.json or java.text count as bad data; every
                        // other throwable is reported to the view as a network error.
                        if (e instanceof JsonParseException || e instanceof JSONException
                                || e instanceof ParseException) {
                            mView.dataError();
                        } else {
                            mView.netError();
                        }
                    }
                })
        );
    }

}
