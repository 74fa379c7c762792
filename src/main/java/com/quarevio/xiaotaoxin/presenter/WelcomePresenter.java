/*
 * Sends a user id and token to DataManager.tokenlogin and uses the reply's error code to decide
 * the view's next step. Error 0 passes the reply to tokenloginResult, and error 9 calls
 * toLoginMethod.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.model.CommonSubscriber;
import com.quarevio.xiaotaoxin.model.DataManager;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.RxPresenter;
import com.quarevio.xiaotaoxin.rx.RxUtil;
import com.quarevio.xiaotaoxin.rx.base.contract.WelcomeContract;

import javax.inject.Inject;

public class WelcomePresenter extends RxPresenter<WelcomeContract.View> implements WelcomeContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public WelcomePresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void tokenLogin(String userId, String token) {
        // userId and token are forwarded unchanged, and the subscription is registered with the
        // base presenter through addSubscribe.
        addSubscribe(mDataManager.tokenlogin(userId, token)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<Object>>(mView) {

                    @Override
                    public void onNext(HttpResponse<Object> httpResponse) {
                        // Only the codes 0 and 9 lead to a view call, so a reply with any other
                        // error code leaves the view without a callback.
                        if (httpResponse.getError() == 0) {
                            mView.tokenloginResult(httpResponse);
                        } else if (httpResponse.getError() == 9) {
                            mView.toLoginMethod();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }));
    }
}
