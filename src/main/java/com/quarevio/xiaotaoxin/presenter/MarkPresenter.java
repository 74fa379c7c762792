/*
 * Drives the favourites screen and a search on it. Each request method asks DataManager for an
 * observable, composes it with RxUtil.rxSchedulerHelper, and subscribes a CommonSubscriber built
 * with the view. The result goes to exactly one view callback, chosen by the response's error code
 * or by the type of the thrown error. The callbacks read mView when they run, so they reach
 * whichever view is attached at that moment.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.bean.DanPinModel;
import com.quarevio.xiaotaoxin.bean.MarkModel;
import com.quarevio.xiaotaoxin.model.CommonSubscriber;
import com.quarevio.xiaotaoxin.model.DataManager;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.RxPresenter;
import com.quarevio.xiaotaoxin.rx.RxUtil;
import com.quarevio.xiaotaoxin.rx.base.contract.MarkContract;
import com.google.gson.JsonParseException;

import java.text.ParseException;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;

/**
 * des:收藏界面
 */

public class MarkPresenter extends RxPresenter<MarkContract.View> implements MarkContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public MarkPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    /**
     * Loads one page of favourites, with page forwarded unchanged as a string. subscribeWith
     * returns the subscriber itself, and that subscriber is what addSubscribe receives.
     */
    @Override
    public void markRequest(String userId, String token, String page) {
        addSubscribe(mDataManager.markRequest(userId,token,page)
        .compose(RxUtil.rxSchedulerHelper())
        .subscribeWith(new CommonSubscriber<HttpResponse<List<MarkModel>>>(mView) {
            @Override
            public void onNext(HttpResponse<List<MarkModel>> listHttpResponse) {
                // Error code 0 means success. Any other code, for example 1, goes to dataError
                // instead of markData.
                if (listHttpResponse.getError() == 0){
                    mView.markData(listHttpResponse);
                }else {
                    mView.dataError();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Parse exceptions from Gson, org.json or java.text are treated as unreadable
                // data. Any other throwable, such as an I/O failure, is reported through netError.
                if (e instanceof JsonParseException || e instanceof JSONException
                        || e instanceof ParseException ){
                    mView.dataError();
                }else {
                    mView.netError();
                }
            }
        }));
    }

    @Override
    public void searchMain(final String key, final String page) {
        addSubscribe(mDataManager.searchMain(key,page)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<List<DanPinModel>>>(mView) {
                    @Override
                    public void onNext(HttpResponse<List<DanPinModel>> listHttpResponse) {
                        if (listHttpResponse.getError() == 0){
                            mView.searchResult(listHttpResponse);
                        }else {
                            mView.searchEmpty();
                        }
                    }

                    // Unlike markRequest, every failure here, parse or network, ends as an empty
                    // search.
                    @Override
                    public void onError(Throwable e) {
                        mView.searchEmpty();
                    }
                }));
    }
}
