/*
 * Sends four requests through DataManager and reports each result to the attached view. Every
 * handler checks the reply's error code. A code of 0 goes to a success callback, any other code
 * forwards the server's getMsg text, and a stream error sends a fixed message instead. The first
 * two requests share withDrawableError and the last two share bindError, so the view has one error
 * path per pair.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.bean.WithDrawModel;
import com.quarevio.xiaotaoxin.model.CommonSubscriber;
import com.quarevio.xiaotaoxin.model.DataManager;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.RxPresenter;
import com.quarevio.xiaotaoxin.rx.RxUtil;
import com.quarevio.xiaotaoxin.rx.base.contract.WithdrawContract;

import java.util.HashMap;

import javax.inject.Inject;

public class WithdrawPresenter extends RxPresenter<WithdrawContract.View> implements WithdrawContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public WithdrawPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void withDrawAlipay(String type, String money) {
        // type and money are sent as given, and a successful reply carries a WithDrawModel that is
        // passed whole to withDrawableSuccess.
        addSubscribe(mDataManager.withDrawAlipay(type, money)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<WithDrawModel>>(mView) {

                    @Override
                    public void onNext(HttpResponse<WithDrawModel> httpResponse) {
                        if (httpResponse.getError() == 0) {
                            mView.withDrawableSuccess(httpResponse);
                        } else {
                            mView.withDrawableError(httpResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A stream error carries no server message, so a fixed string takes its
                        // place in the same view callback.
                        mView.withDrawableError("体现失败");
                    }
                }));
    }

    @Override
    public void toWithDrawAlipay(String paytype, String uid, String money, String payPass) {
        // The payment password is forwarded unchanged with the other three strings. Success
        // carries no data, so the view only receives the toDrawSuccess signal.
        addSubscribe(mDataManager.toWithDrawAlipay(paytype, uid, money, payPass)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<Object>>(mView) {

                    @Override
                    public void onNext(HttpResponse<Object> httpResponse) {
                        if (httpResponse.getError() == 0) {
                            mView.toDrawSuccess();
                        } else {
                            mView.withDrawableError(httpResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.withDrawableError("提现失败");
                    }
                }));
    }

    @Override
    public void bindApipay() {
        // Takes no arguments. On error 0 the reply's string map goes to bindApilay, and on any
        // other code its message goes to bindError.
        addSubscribe(mDataManager.bindApipay()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<HashMap<String, String>>>(mView) {

                    @Override
                    public void onNext(HttpResponse<HashMap<String, String>> httpResponse) {
                        if (httpResponse.getError() == 0) {
                            mView.bindApilay(httpResponse);
                        } else {
                            mView.bindError(httpResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.bindError("授权绑定失败");
                    }
                }));
    }

    @Override
    public void alipayInfoSave(HashMap<String, String> map) {
        // The caller's map is sent as is. Failures reuse bindError, so the view cannot tell a
        // failed save from a failed bindApipay request.
        addSubscribe(mDataManager.alipayInfoSave(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<Object>>(mView) {

                    @Override
                    public void onNext(HttpResponse<Object> httpResponse) {
                        if (httpResponse.getError() == 0) {
                            mView.alipayInfoSave(httpResponse);
                        } else {
                            mView.bindError(httpResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.bindError("授权绑定失败");
                    }
                }));
    }
}
