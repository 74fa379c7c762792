/*
 * Runs share requests through DataManager and reports them to one ShareContract view. Three
 * methods, shareDetail, pddShare and jdShare, call different DataManager endpoints with a product
 * key and a type, yet all feed the same shareResult, dataError and netError callbacks, so the view
 * receives a ShareDetailModel response whatever the source. shareimage takes a parameter map and
 * has its own success and error callbacks. Each call subscribes independently, and nothing here
 * cancels an earlier request when a new one starts.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.bean.ShareDetailModel;
import com.quarevio.xiaotaoxin.bean.ShareImageModel;
import com.quarevio.xiaotaoxin.model.CommonSubscriber;
import com.quarevio.xiaotaoxin.model.DataManager;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.RxPresenter;
import com.quarevio.xiaotaoxin.rx.RxUtil;
import com.quarevio.xiaotaoxin.rx.base.contract.ShareContract;
import com.google.gson.JsonParseException;

import java.text.ParseException;
import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONException;

public class SharePresenter extends RxPresenter<ShareContract.View> implements ShareContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public SharePresenter(DataManager mDataManager){
        this.mDataManager = mDataManager;
    }

    @Override
    public void shareDetail(String spu, String type) {
        // spu and type are forwarded unchanged; on error code 0 the response carries a
        // ShareDetailModel.
        addSubscribe(mDataManager.shareDetail(spu, type)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<ShareDetailModel>>(mView) {
                    @Override
                    public void onNext(HttpResponse<ShareDetailModel> value) {
                        if (value.getError() == 0){
                            mView.shareResult(value);
                        }else {
                            mView.dataError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Parse exceptions become dataError, the same callback as a nonzero error
                        // code; other throwables become netError.
                        if (e instanceof JsonParseException || e instanceof JSONException
                                || e instanceof ParseException) {
                            mView.dataError();
                        }else {
                            mView.netError();
                        }
                    }
                }));
    }

    @Override
    public void shareimage(HashMap<String, String> param) {
        // The map is passed straight to DataManager, so its keys must already match what
        // shareimage expects; this presenter adds none.
        addSubscribe(mDataManager.shareimage(param)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<ShareImageModel>>(mView) {
                    @Override
                    public void onNext(HttpResponse<ShareImageModel> value) {
                        // Error code 0 delivers the image response; any other code goes to
                        // shareImageError.
                        if (value.getError() == 0){
                            mView.shareImage(value);
                        }else {
                            mView.shareImageError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                            // Unlike the detail requests, network and parse failures are not told
                            // apart here.
                            mView.shareImageError();
                    }
                }));
    }

    @Override
    public void pddShare(String goodsSign, String type) {
        // This uses the same callback set as shareDetail, so if a detail share and a pdd share run
        // at once, nothing in the callback tells the view which one answered.
        addSubscribe(mDataManager.sharePdd(goodsSign, type)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<ShareDetailModel>>(mView) {
                    @Override
                    public void onNext(HttpResponse<ShareDetailModel> value) {
                        if (value.getError() == 0){
                            mView.shareResult(value);
                        }else {
                            mView.dataError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same split as shareDetail: parse exceptions go to dataError and
                        // everything else to netError.
                        if (e instanceof JsonParseException || e instanceof JSONException
                                || e instanceof ParseException) {
                            mView.dataError();
                        }else {
                            mView.netError();
                        }
                    }
                }));
    }

    @Override
    public void jdShare(String spu, String type) {
        // Takes an spu like shareDetail but calls shareJd, and reports through the same
        // shareResult and dataError callbacks.
        addSubscribe(mDataManager.shareJd(spu, type)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<ShareDetailModel>>(mView) {
                    @Override
                    public void onNext(HttpResponse<ShareDetailModel> value) {
                        if (value.getError() == 0){
                            mView.shareResult(value);
                        }else {
                            mView.dataError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof JsonParseException || e instanceof JSONException
                                || e instanceof ParseException) {
                            mView.dataError();
                        }else {
                            mView.netError();
                        }
                    }
                }));
    }
}
