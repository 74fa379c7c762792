/*
 * Loads a list of reasons as a ResonModel and submits a request carrying an order id, a type, a
 * description and a list of files. Both calls go through DataManager, RxUtil.rxSchedulerHelper()
 * and a CommonSubscriber bound to the view, with the Disposable passed to addSubscribe. Parse
 * exceptions and all other failures each turn into one fixed dataError message.
 */
package com.quarevio.xiaotaoxin.presenter.newapp;

import com.quarevio.xiaotaoxin.bean.tuihuo.ResonModel;
import com.quarevio.xiaotaoxin.model.CommonSubscriber;
import com.quarevio.xiaotaoxin.model.DataManager;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.RxPresenter;
import com.quarevio.xiaotaoxin.rx.RxUtil;
import com.quarevio.xiaotaoxin.rx.base.contract.newapp.TuiContract;
import com.google.gson.JsonParseException;

import java.io.File;
import java.text.ParseException;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;

public class TuiPresenter extends RxPresenter<TuiContract.View> implements TuiContract.Presenter{
    private DataManager mDataManager;
    @Inject
    public TuiPresenter(DataManager dataManager){
        this.mDataManager=dataManager;
    }

    @Override
    public void tuiReson(int pos) {
        addSubscribe(mDataManager.resonMethod()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<ResonModel>>(mView) {
                    @Override
                    public void onNext(HttpResponse<ResonModel> resonModelHttpResponse) {
                        // Only code 0 reaches the view; a response with any other code is dropped
                        // without a dataError call, so the view gets no callback at all.
                        if (resonModelHttpResponse.getError() == 0) {
                            mView.resonResult(resonModelHttpResponse,pos);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (t instanceof JsonParseException || t instanceof JSONException || t instanceof ParseException) {
                            mView.dataError("解析错误");
                        } else {
                            mView.dataError("网络错误");
                        }
                    }
                }));
    }

    @Override
    public void tijiao(String orderId, String type, String desc, List<File> files) {
        // The first argument is always the fixed string "2"; the files list is passed through as
        // given.
        addSubscribe(mDataManager.tuihuanMethod(String.valueOf(2),orderId, type, desc, files)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<Object>>(mView) {
                    @Override
                    public void onNext(HttpResponse<Object> resonModelHttpResponse) {
                        if (resonModelHttpResponse.getError() == 0) {
                            // Success passes the whole response, whose data is an untyped Object;
                            // any other code shows the server's message.
                            mView.tijiaoResult(resonModelHttpResponse);
                        }  else {
                                mView.dataError(resonModelHttpResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (t instanceof JsonParseException || t instanceof JSONException || t instanceof ParseException) {
                            mView.dataError("解析错误");
                        } else {
                            mView.dataError("网络错误");
                        }
                    }
                }));
    }
}
