/*
 * Exchanges a Taobao access token for an app login through DataManager.taobaoLogin and reports the
 * outcome to the LoginContract view. Error code 0 calls loginSuccess with the whole response. A
 * nonzero code or a parse exception goes to paraseError with the code 2, and every other throwable
 * goes to netError.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.bean.TaoBaoLoginModel;
import com.quarevio.xiaotaoxin.model.CommonSubscriber;
import com.quarevio.xiaotaoxin.model.DataManager;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.RxPresenter;
import com.quarevio.xiaotaoxin.rx.RxUtil;
import com.quarevio.xiaotaoxin.rx.base.contract.LoginContract;
import com.google.gson.JsonParseException;

import java.text.ParseException;

import javax.inject.Inject;

import org.json.JSONException;

public class LoginPresenter extends RxPresenter<LoginContract.View> implements LoginContract.Presenter {
    private DataManager mDataManager;
    @Inject
    public LoginPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void taobaoLogin(String accessToken) {
        addSubscribe(mDataManager.taobaoLogin(accessToken).compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<TaoBaoLoginModel>>(mView) {
                    @Override
                    public void onNext(HttpResponse<TaoBaoLoginModel> taoBaoLoginModelHttpResponse) {
                        if (taoBaoLoginModelHttpResponse.getError() == 0){
                            mView.loginSuccess(taoBaoLoginModelHttpResponse);
                        } else{
                            // The first argument, 2, is the same on both failure paths. When the
                            // server rejects the login, the server's message travels with it.
                            mView.paraseError(2, taoBaoLoginModelHttpResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Parse exceptions get a fixed message instead of the exception text, so
                        // the view shows the same wording for every malformed reply.
                        if (e instanceof JsonParseException|| e instanceof JSONException
                                ||e instanceof ParseException){ // 解析错误
                            mView.paraseError(2, "淘宝登陆失败");
                        }else{
                            mView.netError();
                        }
                    }
                }));
    }
}
