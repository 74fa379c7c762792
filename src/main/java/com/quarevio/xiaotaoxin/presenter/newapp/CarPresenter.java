/*
 * Drives the CarContract view with three server calls: loading the list, changing one item's
 * quantity, and deleting a set of items. Every method follows the same pipeline: call DataManager,
 * apply RxUtil's scheduler transformer, subscribe a CommonSubscriber over mView, and register it
 * with addSubscribe. A response with error code 0 goes to a method-specific view callback, and any
 * other code sends the server message to dataError. Thrown errors become either a fixed
 * parse-error or a fixed network-error message.
 */
package com.quarevio.xiaotaoxin.presenter.newapp;

import com.quarevio.xiaotaoxin.bean.newapp.CarModel;
import com.quarevio.xiaotaoxin.model.CommonSubscriber;
import com.quarevio.xiaotaoxin.model.DataManager;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.RxPresenter;
import com.quarevio.xiaotaoxin.rx.RxUtil;
import com.quarevio.xiaotaoxin.rx.base.contract.newapp.CarContract;
import com.google.gson.JsonParseException;

import java.text.ParseException;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;

public class CarPresenter extends RxPresenter<CarContract.View> implements CarContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public CarPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void carList() {
        addSubscribe(mDataManager.carList()
                .compose(RxUtil.<HttpResponse<CarModel>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<CarModel>>(mView) {
                    @Override
                    public void onNext(HttpResponse<CarModel> carModelHttpResponse) {
                        // The whole HttpResponse, not just its data, is handed to carList, so the
                        // view reads the payload itself.
                        if (carModelHttpResponse.getError() == 0){
                            mView.carList(carModelHttpResponse);
                        }else{
                            mView.dataError(carModelHttpResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof JsonParseException || e instanceof JSONException
                                || e instanceof ParseException ) {
                            mView.dataError("解析异常");
                        } else {
                            mView.dataError("网络异常");
                        }
                    }
                })
        );
    }

    @Override
    public void jiaJianMethod(int qty, String carGoodId) {
        addSubscribe(mDataManager.jiaJianMethod(String.valueOf(qty),carGoodId)
                .compose(RxUtil.<HttpResponse<Object>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<Object>>(mView) {
                    @Override
                    public void onNext(HttpResponse<Object> objectHttpResponse) {
                        if (objectHttpResponse.getError() == 0){
                            // qty and carGoodId are captured by the anonymous subscriber, so they
                            // must stay effectively final within this method.
                            mView.submitSuccess(qty,carGoodId);
                        }else{
                            mView.dataError(objectHttpResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof JsonParseException || e instanceof JSONException
                                || e instanceof ParseException ) {
                            mView.dataError("解析异常");
                        } else {
                            mView.dataError("网络异常");
                        }
                    }
                })
        );
    }

    @Override
    public void deleteCarGood(JSONArray carGoodIds) {
        // The JSONArray is sent as its JSON text, so ids a and b go out as ["a","b"]. On success
        // the same array object is passed to deleteSuccess.
        addSubscribe(mDataManager.deleteCarGood(carGoodIds.toString())
                .compose(RxUtil.<HttpResponse<Object>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<Object>>(mView) {
                    @Override
                    public void onNext(HttpResponse<Object> objectHttpResponse) {
                        if (objectHttpResponse.getError() == 0){
                            mView.deleteSuccess(carGoodIds);
                        }else{
                            mView.dataError(objectHttpResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The classification matches the other two methods: the three parse
                        // exception types map to one message, and everything else maps to the
                        // network message.
                        if (e instanceof JsonParseException || e instanceof JSONException
                                || e instanceof ParseException ) {
                            mView.dataError("解析异常");
                        } else {
                            mView.dataError("网络异常");
                        }
                    }
                })
        );
    }
}
