/*
 * Requests a list of DanPinModel items for the HotSell3Contract view through
 * DataManager.baoyouRequest, passing page, from and goodType as given. It unwraps the response: on
 * error code 0, only getData() reaches hotSellData. Every failure, whether a nonzero code or a
 * thrown error, goes to the view's empty method rather than dataError.
 */
package com.quarevio.xiaotaoxin.presenter.newapp;

import com.quarevio.xiaotaoxin.bean.DanPinModel;
import com.quarevio.xiaotaoxin.model.CommonSubscriber;
import com.quarevio.xiaotaoxin.model.DataManager;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.RxPresenter;
import com.quarevio.xiaotaoxin.rx.RxUtil;
import com.quarevio.xiaotaoxin.rx.base.contract.newapp.HotSell3Contract;
import com.google.gson.JsonParseException;

import java.text.ParseException;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;

public class HotSell3Presenter extends RxPresenter<HotSell3Contract.View> implements HotSell3Contract.Presenter {

    private DataManager mDataManager;

    @Inject
    public HotSell3Presenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void baoyouListRequest(String page, String from, String goodType) {
        addSubscribe(mDataManager.baoyouRequest(page, from, goodType)
                .compose(RxUtil.<HttpResponse<List<DanPinModel>>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<List<DanPinModel>>>(mView) {
                    @Override
                    public void onNext(HttpResponse<List<DanPinModel>> listHttpResponse) {
                        if (listHttpResponse.getError() == 0){
                            // getData() is handed over as is; a null or empty list is not filtered
                            // here.
                            mView.hotSellData(listHttpResponse.getData());
                        }else{
                            mView.empty(listHttpResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Thrown errors also end in empty, with a fixed parse-error or
                        // network-error message, so empty is the single failure path.
                        if (e instanceof JsonParseException || e instanceof JSONException
                                || e instanceof ParseException ) {
                            mView.empty("数据解析错误");
                        } else {
                            mView.empty("网络异常");
                        }
                    }
                })
        );
    }
}
