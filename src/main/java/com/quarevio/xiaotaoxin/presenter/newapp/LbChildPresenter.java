/*
 * Presenter for a paged order list and for actions on single orders; it calls DataManager and
 * reports to LbChildContract.View. orderNewList forwards page, size and status to orderNewMethod,
 * sending a successful response to the view's orderNewList or the failure text to listError.
 * orderOptrol runs an action on one order and reports a short success text through success. Its
 * failures go to dataError instead of listError. Both subscriptions pass through
 * RxUtil.rxSchedulerHelper and are registered with addSubscribe.
 */
package com.quarevio.xiaotaoxin.presenter.newapp;

import com.quarevio.xiaotaoxin.bean.order_new.OrderNewDataModel;
import com.quarevio.xiaotaoxin.model.CommonSubscriber;
import com.quarevio.xiaotaoxin.model.DataManager;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.RxPresenter;
import com.quarevio.xiaotaoxin.rx.RxUtil;
import com.quarevio.xiaotaoxin.rx.base.contract.newapp.LbChildContract;
import com.google.gson.JsonParseException;

import java.text.ParseException;

import javax.inject.Inject;

import org.json.JSONException;

public class LbChildPresenter  extends RxPresenter<LbChildContract.View> implements LbChildContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public LbChildPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void orderNewList(String page, String page_size, String order_status) {
        addSubscribe(
                mDataManager.orderNewMethod(page,page_size,order_status)
                        .compose(RxUtil.rxSchedulerHelper())
                        .subscribeWith(new CommonSubscriber<HttpResponse<OrderNewDataModel>>(mView) {
                            @Override
                            public void onNext(HttpResponse<OrderNewDataModel> orderNewDataModelHttpResponse) {
                                // Error 0 hands the whole response to the view; any other code
                                // shows only the server msg.
                                if(orderNewDataModelHttpResponse.getError() == 0){
                                    mView.orderNewList(orderNewDataModelHttpResponse);
                                }else{
                                    mView.listError(orderNewDataModelHttpResponse.getMsg());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                if (e instanceof JsonParseException || e instanceof JSONException
                                        || e instanceof ParseException) {
                                    mView.listError("解析错误");
                                } else {
                                    mView.listError("网络错误");
                                }
                            }
                        })
        );

    }

    @Override
    public void orderOptrol(String type, String orderId) {
        addSubscribe(
                mDataManager.orderOptrol(type,orderId)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<Object>>(mView) {
                    @Override
                    public void onNext(HttpResponse<Object> objectHttpResponse) {
                        if(objectHttpResponse.getError() == 0){
                            // equals is called on type, so type must not be null. "1" yields the
                            // receipt-confirmed text; any other value, for example "2", yields the
                            // deleted text.
                            mView.success(type.equals("1")?"确认收货成功":"删除成功");
                        }else{
                            mView.dataError(objectHttpResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same parse-versus-network split as orderNewList, but routed to
                        // dataError.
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
