/*
 * Backs the daily-moments and sharing features: each method sends one DataManager request through
 * the shared scheduler transformer, registers it with addSubscribe, and reports the result to
 * mView. The list load separates parse failures from network failures. The two share calls treat
 * every failure alike and report it through a single fail callback.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.bean.EveryDayModel;
import com.quarevio.xiaotaoxin.bean.ShareDetailModel;
import com.quarevio.xiaotaoxin.bean.ShareImageModel;
import com.quarevio.xiaotaoxin.model.CommonSubscriber;
import com.quarevio.xiaotaoxin.model.DataManager;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.RxPresenter;
import com.quarevio.xiaotaoxin.rx.RxUtil;
import com.quarevio.xiaotaoxin.rx.base.contract.EveryDayContract;
import com.google.gson.JsonParseException;

import java.text.ParseException;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;

public class EveryDayModelPresenter extends RxPresenter<EveryDayContract.View> implements EveryDayContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public EveryDayModelPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    /**
     * Loads the daily list for openid and couponid. Error code 0 goes to everydayMomentsData, and
     * any other code goes to dataError.
     */
    @Override
    public void everyDayModel(String openid, String couponid) {
        addSubscribe(mDataManager.everyDayModel(openid,couponid)
        .compose(RxUtil.rxSchedulerHelper())
        .subscribeWith(new CommonSubscriber<HttpResponse<List<EveryDayModel>>>(mView) {
            @Override
            public void onNext(HttpResponse<List<EveryDayModel>> listHttpResponse) {
                if (listHttpResponse.getError()==0){
                    mView.everydayMomentsData(listHttpResponse);

                }else {
                    mView.dataError();
                }
            }
            @Override
            public void onError(Throwable e) {
                if (e instanceof JsonParseException || e instanceof JSONException ||
                        e instanceof ParseException) {
                    mView.dataError();
                }else {
                    mView.netError();
                }
            }
        }));
    }

    /**
     * type is not sent to the server. The callback captures it and hands it back with the result
     * to copySuccess, so a call made with type 2 yields copySuccess(response, 2).
     */
    @Override
    public void shareDetail(String openiid,String itemId,int type) {
        addSubscribe(mDataManager.shareDetail(openiid,itemId)
        .compose(RxUtil.rxSchedulerHelper())
        .subscribeWith(new CommonSubscriber<HttpResponse<ShareDetailModel>>(mView) {
            @Override
            public void onNext(HttpResponse<ShareDetailModel> shareDetailModelHttpResponse) {
                if (shareDetailModelHttpResponse.getError()==0){
                    mView.copySuccess(shareDetailModelHttpResponse,type);
                }else {
                    mView.copyFail();
                }
            }

            // Any thrown error, whether from parsing or the network, reports copyFail.
            @Override
            public void onError(Throwable e) {
                mView.copyFail();
            }
        }));
    }

    /**
     * Passes the caller's map straight to shareimage. Success reaches shareImage, and both a
     * non-zero code and a thrown error reach shareImageError.
     */
    @Override
    public void shareimage(HashMap<String, String> map) {
        addSubscribe(mDataManager.shareimage(map)
        .compose(RxUtil.rxSchedulerHelper())
        .subscribeWith(new CommonSubscriber<HttpResponse<ShareImageModel>>(mView) {
            @Override
            public void onNext(HttpResponse<ShareImageModel> shareImageModelHttpResponse) {
                if (shareImageModelHttpResponse.getError()==0){
                    mView.shareImage(shareImageModelHttpResponse);
                }else {
                    mView.shareImageError();
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.shareImageError();
            }
        }));
    }
}
