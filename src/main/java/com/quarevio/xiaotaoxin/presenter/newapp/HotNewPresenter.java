/*
 * Loads paged BPDataModel data for the HotNewContract view from two DataManager endpoints:
 * nineWithNineMethod by page alone, and baopinMethod by page and type. Both presenter methods
 * share one pipeline: RxUtil's scheduler transformer, a CommonSubscriber over mView, and
 * addSubscribe. Both deliver success to the same bpResult callback. Error code 0 passes the whole
 * response on, and any other code sends the server message to dataError.
 */
package com.quarevio.xiaotaoxin.presenter.newapp;

import com.quarevio.xiaotaoxin.bean.baopin.BPDataModel;
import com.quarevio.xiaotaoxin.model.CommonSubscriber;
import com.quarevio.xiaotaoxin.model.DataManager;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.RxPresenter;
import com.quarevio.xiaotaoxin.rx.RxUtil;
import com.quarevio.xiaotaoxin.rx.base.contract.newapp.HotNewContract;
import com.google.gson.JsonParseException;

import java.text.ParseException;

import javax.inject.Inject;

import org.json.JSONException;

public class HotNewPresenter extends RxPresenter<HotNewContract.View> implements HotNewContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public HotNewPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void nineWithNineMethod(int page) {
        addSubscribe(mDataManager.nineWithNineMethod(page)
                .compose(RxUtil.<HttpResponse<BPDataModel>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<BPDataModel>>(mView) {
                    @Override
                    public void onNext(HttpResponse<BPDataModel> httpResponse) {
                        if (httpResponse.getError() == 0){
                            mView.bpResult(httpResponse);
                        } else {
                            mView.dataError(httpResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both methods give Gson, org.json and java.text parse exceptions the same
                        // fixed parse-error message, and anything else the fixed network message.
                        if (e instanceof JsonParseException || e instanceof JSONException
                                || e instanceof ParseException ) {
                            mView.dataError("数据解析错误");
                        } else {
                            mView.dataError("网络异常");
                        }
                    }
                }));
    }

    @Override
    public void hotMethod(int page, String type) {
        addSubscribe(mDataManager.baopinMethod(page,type)
                .compose(RxUtil.<HttpResponse<BPDataModel>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<BPDataModel>>(mView) {
                    @Override
                    public void onNext(HttpResponse<BPDataModel> httpResponse) {
                        // Successes from nineWithNineMethod and from hotMethod both land in
                        // bpResult, so the view must handle a result from either source.
                        if (httpResponse.getError() == 0){
                            mView.bpResult(httpResponse);
                        } else {
                            mView.dataError(httpResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof JsonParseException || e instanceof JSONException
                                || e instanceof ParseException ) {
                            mView.dataError("数据解析错误");
                        } else {
                            mView.dataError("网络异常");
                        }
                    }
                })
        );
    }
}
