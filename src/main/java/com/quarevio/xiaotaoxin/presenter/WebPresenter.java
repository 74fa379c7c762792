/*
 * Sends three server requests through DataManager and reports each outcome to the attached view.
 * In all three, an error code of 0 is success, while any other code and any stream error go to
 * payError. alipay echoes its type argument back to the view, and vip and yys echo a num value
 * that is never sent to the server.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.model.CommonSubscriber;
import com.quarevio.xiaotaoxin.model.DataManager;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.RxPresenter;
import com.quarevio.xiaotaoxin.rx.RxUtil;
import com.quarevio.xiaotaoxin.rx.base.contract.WebContract;

import java.util.Map;

import javax.inject.Inject;

public class WebPresenter extends RxPresenter<WebContract.View> implements WebContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public WebPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void alipay(String id, int type, String paytype, String money) {
        // type goes to the server as a decimal string, so 2 becomes "2", while the original int is
        // kept for the view callback.
        addSubscribe(mDataManager.alipay(id, String.valueOf(type), paytype, money)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<Map<String, String>>>(mView) {

                    @Override
                    public void onNext(HttpResponse<Map<String, String>> httpResponse) {
                        // Only error 0 counts as success, and the view then receives the response,
                        // which holds a string map, together with the caller's type.
                        if (httpResponse.getError() == 0) {
                            mView.alipay(httpResponse, type);
                        } else {
                            mView.payError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.payError();
                    }
                }));
    }

    @Override
    public void vip(String id, final int num) {
        // num is final so the anonymous subscriber can capture it, and only id is placed in the
        // request.
        addSubscribe(mDataManager.vip(id)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<Object>>(mView) {

                    @Override
                    public void onNext(HttpResponse<Object> httpResponse) {
                        if (httpResponse.getError() == 0) {
                            mView.upSuccess(httpResponse, num);
                        } else {
                            mView.payError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.payError();
                    }
                }));
    }

    @Override
    public void yys(String id, final int num) {
        // Follows the same flow as vip but calls DataManager.yys, and it reports success through
        // the same upSuccess callback with the caller's num.
        addSubscribe(mDataManager.yys(id)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<Object>>(mView) {

                    @Override
                    public void onNext(HttpResponse<Object> httpResponse) {
                        if (httpResponse.getError() == 0) {
                            mView.upSuccess(httpResponse, num);
                        } else {
                            mView.payError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.payError();
                    }
                }));
    }
}
