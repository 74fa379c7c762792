/*
 * Presenter that loads KuaiDi data and submits an order number through DataManager, then reports
 * results to the bound KuaiDiContract.View. Each method builds a request observable, applies
 * RxUtil.rxSchedulerHelper, and subscribes with a CommonSubscriber that is registered through
 * addSubscribe. A response with error code 0 goes to the view's result callback. Any other code,
 * or a thrown error, goes to listError with a message. The inherited mView must be set when a
 * response arrives, because both callbacks dereference it.
 */
package com.quarevio.xiaotaoxin.presenter.newapp;

import com.quarevio.xiaotaoxin.bean.kuaidi.KuaiDiModel;
import com.quarevio.xiaotaoxin.model.CommonSubscriber;
import com.quarevio.xiaotaoxin.model.DataManager;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.RxPresenter;
import com.quarevio.xiaotaoxin.rx.RxUtil;
import com.quarevio.xiaotaoxin.rx.base.contract.newapp.KuaiDiContract;
import com.google.gson.JsonParseException;

import java.text.ParseException;

import javax.inject.Inject;

import org.json.JSONException;

public class KuaiDiPresenter  extends RxPresenter<KuaiDiContract.View> implements KuaiDiContract.Presenter{
    /**
     * Data source for both requests; assigned once by the injected constructor.
     */
    private DataManager mDataManager;

    @Inject
    public KuaiDiPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void kuaidiMethod() {
        addSubscribe(
                mDataManager.kuaidiMethod().compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<KuaiDiModel>>(mView) {
                    @Override
                    public void onNext(HttpResponse<KuaiDiModel> kuaiDiModelHttpResponse) {
                        // Error 0 marks success. For example, a response with error 3 never
                        // reaches kuaiDiResult and shows its own msg instead.
                        if(kuaiDiModelHttpResponse.getError() == 0){
                            mView.kuaiDiResult(kuaiDiModelHttpResponse);
                        }else{
                            mView.listError(kuaiDiModelHttpResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Parse failures from Gson, org.json or java.text show a fixed parse-error
                        // text; every other Throwable is reported as a network error.
                        if (e instanceof JsonParseException || e instanceof JSONException
                                || e instanceof ParseException) {
                            mView.listError("解析错误");
                        } else {
                            mView.listError("网络错误");
                        }
                    }
                })
        );

    }

    @Override
    public void tubmitOrderNum(String availCode, String orderId, String print_api) {
        addSubscribe(
                mDataManager.tubmitOrderNum(availCode,orderId,print_api)
                        .compose(RxUtil.rxSchedulerHelper())
                        .subscribeWith(new CommonSubscriber<HttpResponse<Object>>(mView) {
                            @Override
                            public void onNext(HttpResponse<Object> objectHttpResponse) {
                                // Same success rule as kuaidiMethod: error 0 passes the whole
                                // response to submitResult, otherwise the server msg is shown.
                                if(objectHttpResponse.getError() == 0){
                                    mView.submitResult(objectHttpResponse);
                                }else{
                                    mView.listError(objectHttpResponse.getMsg());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                if (e instanceof JsonParseException || e instanceof JSONException
                                        || e instanceof ParseException) {
                                    mView.listError("解析错误");
                                } else {
                                    mView.listError("网络错误");
                                }
                            }
                        })
        );
    }
}
