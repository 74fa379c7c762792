/*
 * Presenter that requests the detail of one order by id via DataManager.orderDetail and delivers
 * it to OrderDetailContract.View. The request passes through RxUtil.rxSchedulerHelper, and the
 * subscription is registered with addSubscribe. Error code 0 sends the whole response to
 * orderNewResult; other codes send the server message to dataError.
 */
package com.quarevio.xiaotaoxin.presenter.newapp;

import com.quarevio.xiaotaoxin.bean.order_new.LbOrderDetailModel;
import com.quarevio.xiaotaoxin.model.CommonSubscriber;
import com.quarevio.xiaotaoxin.model.DataManager;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.RxPresenter;
import com.quarevio.xiaotaoxin.rx.RxUtil;
import com.quarevio.xiaotaoxin.rx.base.contract.newapp.OrderDetailContract;
import com.google.gson.JsonParseException;

import java.text.ParseException;

import javax.inject.Inject;

import org.json.JSONException;

public class OrderDetailPresenter  extends RxPresenter<OrderDetailContract.View> implements OrderDetailContract.Presenter{
    private DataManager mDataManager;

    @Inject
    public OrderDetailPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void orderNewDetail(String orderId) {
        addSubscribe(
                mDataManager.orderDetail(orderId)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<LbOrderDetailModel>>(mView) {
                    @Override
                    public void onNext(HttpResponse<LbOrderDetailModel> lbOrderDetailModelHttpResponse) {
                        if(lbOrderDetailModelHttpResponse.getError() == 0){
                            mView.orderNewResult(lbOrderDetailModelHttpResponse);
                        }else{
                            mView.dataError(lbOrderDetailModelHttpResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Thrown errors never reach orderNewResult. Parse exceptions show the
                        // parse-error text, and anything else shows the network-error text.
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
