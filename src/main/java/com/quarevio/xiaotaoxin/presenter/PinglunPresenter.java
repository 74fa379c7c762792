/*
 * Loads and posts comments for a good and runs a rains request, reporting each result to
 * PinglunContract.View. Every method starts one DataManager request and passes it through
 * RxUtil.rxSchedulerHelper(). It subscribes a CommonSubscriber built with mView and registers it
 * with addSubscribe. The three requests share only mDataManager and mView, so no call order is
 * required. An error code of 0 is the only success signal in every callback.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.bean.PingLunModel;
import com.quarevio.xiaotaoxin.model.CommonSubscriber;
import com.quarevio.xiaotaoxin.model.DataManager;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.RxPresenter;
import com.quarevio.xiaotaoxin.rx.RxUtil;
import com.quarevio.xiaotaoxin.rx.base.contract.PinglunContract;
import com.google.gson.JsonParseException;

import java.text.ParseException;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;

public class PinglunPresenter extends RxPresenter<PinglunContract.View> implements PinglunContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public PinglunPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void allPinglun(String good_id, String page) {

        // Calls pinglunNet with the good id and page, both as strings. An error code of 0 delivers
        // the response to allPinglunData. A non-zero code shows empty.
        addSubscribe(mDataManager.pinglunNet(good_id,page)
            .compose(RxUtil.rxSchedulerHelper())
            .subscribeWith(new CommonSubscriber<HttpResponse<List<PingLunModel>>>(mView){
                @Override
                public void onNext(HttpResponse<List<PingLunModel>> response) {

                    if(response.getError() == 0){
                        mView.allPinglunData(response);
                    }else{
                        mView.empty();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // A reply that fails to parse is treated like no data and shows empty, the
                    // same as a non-zero code. Every other throwable shows error instead.
                    if (e instanceof JsonParseException
                            || e instanceof JSONException
                            || e instanceof ParseException) {
                        mView.empty();
                    } else {
                        mView.error();
                    }
                }
            }));

    }

    @Override
    public void topinglun(String good_id, String content, String uid, String token, String pid) {

        // Passes good_id, content, uid, token and pid through unchanged. An error code of 0 hands
        // the response to toPinglunSuccess. A non-zero code and any thrown error both end in
        // toPinglunFailure with no detail.
        addSubscribe(mDataManager.toPinglun(good_id,content,uid,token,pid)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<PingLunModel>>(mView){
                    @Override
                    public void onNext(HttpResponse<PingLunModel> response) {
                        if(response.getError() == 0){
                            mView.toPinglunSuccess(response);
                        }else{
                            mView.toPinglunFailure();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.toPinglunFailure();
                    }
                }));
    }

    @Override
    public void rains(String rain, String token) {

        // The view receives no data from this call. Both callbacks take no arguments, and thrown
        // errors also go to rainsFailure.
        addSubscribe(mDataManager.rains(rain,token)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<Object>>(mView){
                    @Override
                    public void onNext(HttpResponse<Object> response) {
                        if(response.getError() == 0){
                            mView.rainsSuccess();
                        }else{
                            mView.rainsFailure();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.rainsFailure();
                    }
                }));
    }
}
