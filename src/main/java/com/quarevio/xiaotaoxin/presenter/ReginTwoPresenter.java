/*
 * Sends a phone login request and turns its single outcome into exactly one view callback.
 * phoneLogin hands the request to the data manager, applies the shared scheduler transform, and
 * registers the subscription with addSubscribe. The subscriber then routes replies by their error
 * field and routes thrown errors by exception type.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.bean.LoginManager;
import com.quarevio.xiaotaoxin.model.CommonSubscriber;
import com.quarevio.xiaotaoxin.model.DataManager;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.RxPresenter;
import com.quarevio.xiaotaoxin.rx.RxUtil;
import com.quarevio.xiaotaoxin.rx.base.contract.ReginTwoContract;
import com.google.gson.JsonParseException;

import java.text.ParseException;

import javax.inject.Inject;

import org.json.JSONException;

public class ReginTwoPresenter extends RxPresenter<ReginTwoContract.View> implements ReginTwoContract.Presenter {

    /**
     * Set once by the injected constructor; every login request starts from this data manager.
     */
    private DataManager mDataManager;

    @Inject
    public ReginTwoPresenter(DataManager dateManager) {
        this.mDataManager = dateManager;
    }


    @Override
    public void phoneLogin(String mobile, String password, String formId) {
        // Mobile, password and formId are passed in that order, and the subscription goes to
        // addSubscribe so the presenter keeps track of it.
        addSubscribe(mDataManager.phonelogin(mobile,password,formId)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<LoginManager>>(mView) {
                    @Override
                    public void onNext(HttpResponse<LoginManager> loginManagerHttpResponse) {

                        // Only an error value of exactly 0 counts as success; any other value,
                        // such as 1 or -1, forwards the server's message instead.
                        if (loginManagerHttpResponse.getError()==0){
                            mView.loginSuccess(loginManagerHttpResponse);
                        }else {
                            mView.paraseError(1,loginManagerHttpResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Parse failures from Gson, org.json or java.text share the parse-error
                        // path with code 1 and a fixed message; every other throwable, such as a
                        // timeout, goes to netError.
                        if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
                            mView.paraseError(1, "登陆失败");
                        } else {
                            mView.netError();

                        }
                    }
                }));
    }
}
