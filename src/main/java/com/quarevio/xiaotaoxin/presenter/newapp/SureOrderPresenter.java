/*
 * Runs the order-confirmation screen's three server calls: loading the address, submitting an
 * order, and submitting an order whose reply carries a WxPayModel. Each method asks DataManager
 * for a request stream, passes it through RxUtil.rxSchedulerHelper(), subscribes with a
 * CommonSubscriber bound to the view, and hands the resulting Disposable to addSubscribe. Replies
 * are routed by their error code to a view callback, and every thrown failure becomes one of two
 * fixed messages passed to dataError.
 */
package com.quarevio.xiaotaoxin.presenter.newapp;

import com.quarevio.xiaotaoxin.bean.WxPayModel;
import com.quarevio.xiaotaoxin.bean.address.AddressResultModel;
import com.quarevio.xiaotaoxin.model.CommonSubscriber;
import com.quarevio.xiaotaoxin.model.DataManager;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.RxPresenter;
import com.quarevio.xiaotaoxin.rx.RxUtil;
import com.quarevio.xiaotaoxin.rx.base.contract.newapp.SureOrderContract;
import com.google.gson.JsonParseException;

import java.text.ParseException;
import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONException;

public class SureOrderPresenter extends RxPresenter<SureOrderContract.View> implements SureOrderContract.Presenter {
    /**
     * Injected once through the constructor and shared by all three requests.
     */
    private DataManager mDataManager;

    @Inject
    public SureOrderPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }


    @Override
    public void addressInfo() {
        addSubscribe(mDataManager.addressMethod()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<AddressResultModel>>(mView) {
                    @Override
                    public void onNext(HttpResponse<AddressResultModel> addressResultModelHttpResponse) {
                        // Error code 0 is the only success case; for any other code the server's
                        // message is shown instead of the address.
                        if (addressResultModelHttpResponse.getError() == 0) {
                            mView.addressResult(addressResultModelHttpResponse);
                        } else {
                            mView.dataError(addressResultModelHttpResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Gson's JsonParseException, org.json's JSONException and
                        // java.text.ParseException all get the parse message; every other
                        // Throwable gets the network message.
                        if (t instanceof JsonParseException || t instanceof JSONException || t instanceof ParseException) {
                            mView.dataError("解析错误");
                        } else {
                            mView.dataError("网络错误");
                        }
                    }
                }));
    }

    @Override
    public void submitOrder(String goods_info, String address_id, String remark, int pay_type) {
        // pay_type is sent as a string, so 2 becomes "2", but the original int is captured by the
        // subscriber and returned to the view with the result.
        addSubscribe(mDataManager.paySubmit(goods_info, address_id, remark, String.valueOf(pay_type))
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<HashMap<String, String>>>(mView) {
                    @Override
                    public void onNext(HttpResponse<HashMap<String, String>> addSureOrderNewModelHttpResponse) {
                        if (addSureOrderNewModelHttpResponse.getError() == 0) {
                            // The whole response, not just its data map, goes to the view along
                            // with pay_type.
                            mView.submitOrder(addSureOrderNewModelHttpResponse, pay_type);
                        } else if (addSureOrderNewModelHttpResponse.getError() == 101) {
                            mView.payOtherWay();
                        } else {
                            mView.dataError(addSureOrderNewModelHttpResponse.getMsg());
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
    public void submitOrderWx(String goods_info, String address_id, String remark, int pay_type) {
        // Same flow as submitOrder, but through paySubmitWx, whose response data is typed as
        // WxPayModel.
        addSubscribe(mDataManager.paySubmitWx(goods_info, address_id, remark, String.valueOf(pay_type))
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<WxPayModel>>(mView) {
                    @Override
                    public void onNext(HttpResponse<WxPayModel> wxPayModelHttpResponse) {
                        if (wxPayModelHttpResponse.getError() == 0) {
                            // Unlike submitOrder, only getData() is handed on, so on success the
                            // view never sees the error code or message.
                            mView.submitOrderWX(wxPayModelHttpResponse.getData(), pay_type);
                        } else if (wxPayModelHttpResponse.getError() == 101) {
                            mView.payOtherWay();
                        } else {
                            mView.dataError(wxPayModelHttpResponse.getMsg());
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
