/*
 * Drives two independent requests for the ShaiDan screen through DataManager: a paged list load,
 * and a rains call keyed by uid and sid. Both succeed only on error code 0, but they treat
 * failures differently. The list separates parse errors (emptyData) from other throwables
 * (netError), while rains collapses every failure into rainsFailure.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.bean.shaidan.ShaiDanModel;
import com.quarevio.xiaotaoxin.model.CommonSubscriber;
import com.quarevio.xiaotaoxin.model.DataManager;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.RxPresenter;
import com.quarevio.xiaotaoxin.rx.RxUtil;
import com.quarevio.xiaotaoxin.rx.base.contract.ShaiDanContract;
import com.google.gson.JsonParseException;

import java.text.ParseException;

import javax.inject.Inject;

import org.json.JSONException;

public class ShaiDanPresenter extends RxPresenter<ShaiDanContract.View> implements ShaiDanContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public ShaiDanPresenter(DataManager mDataManager){
        this.mDataManager = mDataManager;
    }

    @Override
    public void request(String page, String size) {
        // page and size are forwarded unchanged as strings; nothing here checks their values.
        addSubscribe(mDataManager.request(page, size)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<ShaiDanModel>>(mView) {
                    @Override
                    public void onNext(HttpResponse<ShaiDanModel> value) {
                        if (value.getError() == 0){
                            mView.data(value);
                        }else {
                            mView.emptyData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Gson, org.json and java.text parse exceptions map to emptyData; every
                        // other throwable, such as an IO failure, maps to netError.
                        if (e instanceof JsonParseException || e instanceof JSONException
                                || e instanceof ParseException) {
                            mView.emptyData();
                        }else {
                            mView.netError();
                        }
                    }
                })
        );
    }

    @Override
    public void rains(String uid, String sid) {
        addSubscribe(mDataManager.rains(uid,sid)
        .compose(RxUtil.rxSchedulerHelper())
        .subscribeWith(new CommonSubscriber<HttpResponse<Object>>(mView) {
            @Override
            public void onNext(HttpResponse<Object> value) {
                // A nonzero error code and a thrown exception end in the same rainsFailure call.
                if (value.getError() == 0){
                    mView.dataRains(value);
                }else {
                    mView.rainsFailure();
                }
            }

            @Override
            public void onError(Throwable e) {
                // There is no parse-versus-network split here, so the view cannot tell why rains
                // failed.
                mView.rainsFailure();
            }
        })
        );
    }
}
