/*
 * Drives the screen for changing the linked Alipay account through three independent requests:
 * loading the current account details, requesting a verification code, and submitting the change.
 * Each request composes a DataManager observable with RxUtil.rxSchedulerHelper, subscribes a
 * CommonSubscriber tied to the view, and registers it through addSubscribe. The requests share no
 * state besides mDataManager and mView, so this class imposes no order on them. Each outcome goes
 * to its own view callback.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.bean.ModifyAlipayModel;
import com.quarevio.xiaotaoxin.bean.MsgCodeModel;
import com.quarevio.xiaotaoxin.model.CommonSubscriber;
import com.quarevio.xiaotaoxin.model.DataManager;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.RxPresenter;
import com.quarevio.xiaotaoxin.rx.RxUtil;
import com.quarevio.xiaotaoxin.rx.base.contract.ModifyAlipayContract;
import com.google.gson.JsonParseException;

import java.text.ParseException;

import javax.inject.Inject;

import org.json.JSONException;

/**
 * des:修改支付宝
 */

public class ModifyAlipayPresenter extends RxPresenter<ModifyAlipayContract.View> implements ModifyAlipayContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public ModifyAlipayPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    /**
     * All six arguments, including is_add and code, are forwarded to DataManager.modifyAlipay
     * unchanged, with no checks here.
     */
    @Override
    public void modifyAlipay(String userId, String token, String is_add, String aliUserName, String aliAccount, String code) {
        addSubscribe(mDataManager.modifyAlipay(userId,token,is_add,aliUserName,aliAccount,code)
        .compose(RxUtil.rxSchedulerHelper())
        .subscribeWith(new CommonSubscriber<HttpResponse<Object>>(mView) {
            @Override
            public void onNext(HttpResponse<Object> httpResponse) {
                // Code 0 reports success. Any nonzero code goes to modifyError, which is kept
                // apart from the dataError used for unreadable replies.
                if (httpResponse.getError() == 0){
                    mView.modifyAlipaySuccess();
                }else {
                    mView.modifyError();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Parse exceptions from Gson, org.json or java.text become dataError. Any other
                // throwable becomes netError.
                if (e instanceof JsonParseException || e instanceof JSONException
                        || e instanceof ParseException ){
                    mView.dataError();
                }else {
                    mView.netError();
                }
            }
        }));
    }

    @Override
    public void modifyAlipayMsgCode(String userId, String token) {
        // Requests a code through getmsgCode, using only userId and token.
        addSubscribe(mDataManager.getmsgCode(userId,token)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<MsgCodeModel>>(mView) {
                    @Override
                    public void onNext(HttpResponse<MsgCodeModel> msgCodeBeanHttpResponse) {
                        if (msgCodeBeanHttpResponse.getError() == 0){
                            mView.msgCodeSuccess(msgCodeBeanHttpResponse);
                        }else {
                            // On a nonzero code, the server's own text from getMsg is passed on,
                            // so what the view shows depends on the reply.
                            mView.msgError(msgCodeBeanHttpResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any throwable, parse or network, yields the same fixed failure text
                        // instead of the exception's message.
                        mView.msgError("验证码发送失败");
                    }
                }));

    }

    @Override
    public void alipayData(String userId, String token) {
        // Loads the current Alipay details. Both a nonzero code and any failure go to dataError.
        addSubscribe(mDataManager.modifyAlipayInfo(userId,token)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<ModifyAlipayModel>>(mView) {
                    @Override
                    public void onNext(HttpResponse<ModifyAlipayModel> modifyAlipayModelHttpResponse) {
                        if (modifyAlipayModelHttpResponse.getError() == 0){
                            mView.alipayInfoSuccess(modifyAlipayModelHttpResponse);
                        }else {
                            mView.dataError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dataError();
                    }
                }));
    }
}
