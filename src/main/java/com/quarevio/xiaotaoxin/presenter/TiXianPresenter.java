/*
 * Loads a paged TiXian history list, filtered by type, through DataManager and hands it to the
 * view on error code 0. A nonzero code or a parse failure shows dataError; any other throwable
 * shows netError.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.bean.TiXianHisModel;
import com.quarevio.xiaotaoxin.model.CommonSubscriber;
import com.quarevio.xiaotaoxin.model.DataManager;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.RxPresenter;
import com.quarevio.xiaotaoxin.rx.RxUtil;
import com.quarevio.xiaotaoxin.rx.base.contract.TiXianContract;
import com.google.gson.JsonParseException;

import java.text.ParseException;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;

public class TiXianPresenter extends RxPresenter<TiXianContract.View> implements TiXianContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public TiXianPresenter(DataManager mDataManager){
        this.mDataManager = mDataManager;
    }

    @Override
    public void tixainHisRequest(String type, String page, String size) {
        // type, page and size are forwarded unchanged as strings; no value checks happen here.
        addSubscribe(mDataManager.tixianhisRequest(type, page, size)
        .compose(RxUtil.rxSchedulerHelper())
        .subscribeWith(new CommonSubscriber<HttpResponse<List<TiXianHisModel>>>(mView) {
            @Override
            public void onNext(HttpResponse<List<TiXianHisModel>> value) {
                // Only 0 counts as success; for example error 2 goes to dataError even when the
                // body holds a list.
                if (value.getError() == 0 ){
                    mView.tixainHisData(value);
                }else {
                    mView.dataError();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Parse exceptions share dataError with a nonzero code; everything else is treated
                // as a network error.
                if (e instanceof JsonParseException || e instanceof JSONException
                        || e instanceof ParseException) {
                    mView.dataError();
                }else {
                    mView.netError();
                }
            }
        })
        );
    }
}
