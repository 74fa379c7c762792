/*
 * Fetches an order list and routes the result to OrderContract.View. orderRequest forwards its
 * four string arguments unchanged to DataManager.orderRequest. It passes the stream through
 * RxUtil.rxSchedulerHelper() and subscribes a CommonSubscriber built with mView. The subscription
 * is registered with addSubscribe.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.bean.OrderModel;
import com.quarevio.xiaotaoxin.model.CommonSubscriber;
import com.quarevio.xiaotaoxin.model.DataManager;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.RxPresenter;
import com.quarevio.xiaotaoxin.rx.RxUtil;
import com.quarevio.xiaotaoxin.rx.base.contract.OrderContract;
import com.google.gson.JsonParseException;
import com.lzj.gallery.library.util.OtherUtil;

import java.text.ParseException;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;

public class OrderPresenter extends RxPresenter<OrderContract.View> implements OrderContract.Presenter{

    private DataManager mDataManager;

    @Inject
    public OrderPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }


    @Override
    public void orderRequest(String way, String order_type, String token, String user_id) {

        // There are three outcomes. An error code of 0 hands the list response to orderResult. A
        // non-zero code or an unreadable reply both show mNullData. Any other thrown error shows
        // mNetError.
        addSubscribe(mDataManager.orderRequest(way,order_type,token,user_id)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<List<OrderModel>>>(mView){
                    @Override
                    public void onNext(HttpResponse<List<OrderModel>> response) {
                        // Returns before any view call when OtherUtil.isEmpty reports mView empty.
                        // onError has no such check and calls mView directly.
                        if(OtherUtil.isEmpty(mView))return;
                        if(response.getError() == 0){
                            mView.orderResult(response);
                        }else{
                            mView.mNullData();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof JsonParseException
                                || e instanceof JSONException
                                || e instanceof ParseException) {
                            mView.mNullData();
                        } else {
                            mView.mNetError();
                        }
                    }
                }));
    }
}
