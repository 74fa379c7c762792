/*
 * Sends an edited address to the server and reports the outcome to the AddAddressContract view.
 * addressinfo passes its six strings, in order, to DataManager.editAddress, applies RxUtil's
 * shared scheduler transformer, subscribes a CommonSubscriber built over mView, and registers the
 * subscription through RxPresenter's addSubscribe. A response with error code 0 goes whole to
 * addressResult, and any other code sends the server's message to dataError.
 */
package com.quarevio.xiaotaoxin.presenter.newapp;

import com.quarevio.xiaotaoxin.bean.address.EditAddressModel;
import com.quarevio.xiaotaoxin.model.CommonSubscriber;
import com.quarevio.xiaotaoxin.model.DataManager;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.RxPresenter;
import com.quarevio.xiaotaoxin.rx.RxUtil;
import com.quarevio.xiaotaoxin.rx.base.contract.newapp.AddAddressContract;
import com.google.gson.JsonParseException;

import java.text.ParseException;

import javax.inject.Inject;

import org.json.JSONException;

public class AddAddressPresenter extends RxPresenter<AddAddressContract.View> implements AddAddressContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public AddAddressPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void addressinfo(String name, String phone, String cities, String details, String id, String isdefault) {
        addSubscribe(mDataManager.editAddress(name,phone,cities,details,id,isdefault)
                .compose(RxUtil.<HttpResponse<EditAddressModel>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<EditAddressModel>>(mView) {
                    @Override
                    public void onNext(HttpResponse<EditAddressModel> httpResponse) {
                        // Error code 0 is the only success value; a response with error 1 and msg
                        // "x" reaches the view as dataError("x").
                        if (httpResponse.getError() == 0){
                            mView.addressResult(httpResponse);
                        }else{
                            mView.dataError(httpResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Gson, org.json and java.text parse failures share one fixed parse-error
                        // message, while any other Throwable, for example an IOException, gets the
                        // fixed network-error message.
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
