/*
 * Presenter for a detail screen. It loads one LiBaoModel by id and changes a goods quantity
 * through DataManager.jiaJianMethod, reporting to SelfDetailContract.View. Both methods apply
 * RxUtil.rxSchedulerHelper, register the subscription with addSubscribe, treat error code 0 as
 * success and send every failure to dataError. Its failure texts use the 异常 wording rather than
 * the 错误 wording of the sibling presenters.
 */
package com.quarevio.xiaotaoxin.presenter.newapp;

import com.quarevio.xiaotaoxin.bean.libao.LiBaoModel;
import com.quarevio.xiaotaoxin.model.CommonSubscriber;
import com.quarevio.xiaotaoxin.model.DataManager;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.RxPresenter;
import com.quarevio.xiaotaoxin.rx.RxUtil;
import com.quarevio.xiaotaoxin.rx.base.contract.newapp.SelfDetailContract;
import com.google.gson.JsonParseException;

import java.text.ParseException;

import javax.inject.Inject;

import org.json.JSONException;

public class SelfDetailPresenter  extends RxPresenter<SelfDetailContract.View> implements SelfDetailContract.Presenter{
    private DataManager mDataManager;

    @Inject
    public SelfDetailPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void detailMethod(String libaoId) {
        addSubscribe(
            mDataManager.lbDetail(libaoId)
            .compose(RxUtil.rxSchedulerHelper())
            .subscribeWith(new CommonSubscriber<HttpResponse<LiBaoModel>>(mView) {
                @Override
                public void onNext(HttpResponse<LiBaoModel> liBaoModelHttpResponse) {
                    // For example, error 0 passes the whole response to detailResult, while error
                    // 2 shows only the server msg.
                    if(liBaoModelHttpResponse.getError() == 0){
                        mView.detailResult(liBaoModelHttpResponse);
                    }else{
                        mView.dataError(liBaoModelHttpResponse.getMsg());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (e instanceof JsonParseException || e instanceof JSONException
                            || e instanceof ParseException) {
                        mView.dataError("解析异常");
                    } else {
                        mView.dataError("网络异常");
                    }
                }
            })
        );
    }

    @Override
    public void addToCar(String goodsId, String number, boolean needNext) {
        addSubscribe(
                mDataManager.jiaJianMethod(goodsId,number)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<Object>>(mView) {
                    @Override
                    public void onNext(HttpResponse<Object> objectHttpResponse) {
                        if(objectHttpResponse.getError() == 0){
                            mView.success(needNext);
                        }else{
                            mView.dataError(objectHttpResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request never echoes needNext; the view only gets a text
                        // through dataError.
                        if (e instanceof JsonParseException || e instanceof JSONException
                                || e instanceof ParseException) {
                            mView.dataError("解析异常");
                        } else {
                            mView.dataError("网络异常");
                        }
                    }
                })
        );
    }
}
