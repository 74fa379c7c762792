/*
 * Submits order ids, a type, a description and a list of files for the HuanContract view through
 * DataManager.tuihuanMethod. The pipeline matches the other presenters: RxUtil's scheduler
 * transformer, a CommonSubscriber over mView, and addSubscribe. Error code 0 passes the response
 * to tijiaoResult, and any other code passes the server message to dataError. Thrown errors give a
 * fixed parse-error or network-error message.
 */
package com.quarevio.xiaotaoxin.presenter.newapp;

import com.quarevio.xiaotaoxin.model.CommonSubscriber;
import com.quarevio.xiaotaoxin.model.DataManager;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.RxPresenter;
import com.quarevio.xiaotaoxin.rx.RxUtil;
import com.quarevio.xiaotaoxin.rx.base.contract.newapp.HuanContract;
import com.google.gson.JsonParseException;

import java.io.File;
import java.text.ParseException;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;

public class HuanPresenter extends RxPresenter<HuanContract.View> implements HuanContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public HuanPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void tijiao(String orderIds, String resType, String desc, List<File> file) {
        // The first argument is always the string "1", built with String.valueOf(1), so callers
        // cannot choose it; the file list is forwarded unchanged.
        addSubscribe(mDataManager.tuihuanMethod(String.valueOf(1),orderIds,resType,desc,file)
                .compose(RxUtil.<HttpResponse<Object>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<Object>>(mView) {
                    @Override
                    public void onNext(HttpResponse<Object> objectHttpResponse) {
                        if (objectHttpResponse.getError() == 0){
                            mView.tijiaoResult(objectHttpResponse);
                        } else {
                            mView.dataError(objectHttpResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof JsonParseException || e instanceof JSONException
                                || e instanceof ParseException ) {
                            mView.dataError("解析错误");
                        } else {
                            mView.dataError("网络错误");
                        }
                    }
                })
        );
    }
}
