/*
 * Presenter that loads a paged, filterable list through DataManager.lbList and hands it to
 * NYContract.View. Its single method passes page, page_size, cat_id and keywords through
 * unchanged, applies RxUtil.rxSchedulerHelper, and registers the subscription with addSubscribe. A
 * response with error 0 reaches nyList; a nonzero code or any thrown error goes to dataError with
 * a message.
 */
package com.quarevio.xiaotaoxin.presenter.newapp;

import com.quarevio.xiaotaoxin.bean.libao.list.LiBaoListModel;
import com.quarevio.xiaotaoxin.model.CommonSubscriber;
import com.quarevio.xiaotaoxin.model.DataManager;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.RxPresenter;
import com.quarevio.xiaotaoxin.rx.RxUtil;
import com.quarevio.xiaotaoxin.rx.base.contract.newapp.NYContract;
import com.google.gson.JsonParseException;

import java.text.ParseException;

import javax.inject.Inject;

import org.json.JSONException;

public class NYPresenter  extends RxPresenter<NYContract.View> implements NYContract.Presenter  {
    private DataManager mDataManager;

    @Inject
    public NYPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void nylist(String page, String page_size, String cat_id, String keywords) {
        addSubscribe(
                mDataManager.lbList(page,page_size,cat_id,keywords).compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<LiBaoListModel>>(mView) {
                    @Override
                    public void onNext(HttpResponse<LiBaoListModel> liBaoListModelHttpResponse) {
                        // For example, error 0 delivers the whole response to nyList, while error
                        // 1 shows only getMsg and passes no list data on.
                        if(liBaoListModelHttpResponse.getError() == 0){
                            mView.nyList(liBaoListModelHttpResponse);
                        }else{
                            mView.dataError(liBaoListModelHttpResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Gson, org.json and java.text parse exceptions map to the parse-error
                        // text; every other Throwable maps to the network-error text.
                        if (e instanceof JsonParseException || e instanceof JSONException
                                || e instanceof ParseException) {
                            mView.dataError("解析错误");
                        } else {
                            mView.dataError("网络错误");
                        }
                    }
                })
        );

    }
}
