/*
 * Handles the taobaoBind and taobaoLogin requests through DataManager. Both succeed only on error
 * code 0. A nonzero code passes the server's message to bindError, a parse failure passes a fixed
 * message to bindError, and any other throwable calls netError. Login failures reuse bindError, so
 * the view shows bind and login problems through one callback.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.bean.TaoBaoLoginModel;
import com.quarevio.xiaotaoxin.model.CommonSubscriber;
import com.quarevio.xiaotaoxin.model.DataManager;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.RxPresenter;
import com.quarevio.xiaotaoxin.rx.RxUtil;
import com.quarevio.xiaotaoxin.rx.base.contract.TBAuthContract;
import com.google.gson.JsonParseException;

import java.text.ParseException;
import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONException;

public class TBAuthPresenter extends RxPresenter<TBAuthContract.View> implements TBAuthContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public TBAuthPresenter(DataManager mDataManager){
        this.mDataManager = mDataManager;
    }

    @Override
    public void taobaoBind(HashMap<String, String> param) {
        // param is forwarded as is; no keys are added or checked here.
        addSubscribe(mDataManager.taobaoBind(param)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<Object>>(mView) {
                    @Override
                    public void onNext(HttpResponse<Object> value) {
                        if (value.getError() == 0){
                            mView.taobaoBind(value);
                        }else {
                            // getMsg() is shown as is, so whatever text the server returns with a
                            // nonzero code reaches the view.
                            mView.bindError(value.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof JsonParseException || e instanceof JSONException
                                || e instanceof ParseException) {
                            // A fixed message replaces the parse exception, because there is no
                            // server message to show.
                            mView.bindError("淘宝绑定失败");
                        }else {
                            mView.netError();
                        }
                    }
                }));
    }

    @Override
    public void taobaoLogin(String key) {
        // key is the only input; on success the result is a TaoBaoLoginModel response.
        addSubscribe(mDataManager.taobaoLogin(key)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<TaoBaoLoginModel>>(mView) {
                    @Override
                    public void onNext(HttpResponse<TaoBaoLoginModel> value) {
                        if (value.getError() == 0){
                            mView.loginSuccess(value);
                        }else {
                            // A login rejection goes through bindError, the same callback that
                            // taobaoBind uses.
                            mView.bindError(value.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof JsonParseException || e instanceof JSONException
                                || e instanceof ParseException) {
                            // Same parse-versus-network split as taobaoBind, with its own fixed
                            // message.
                            mView.bindError("淘宝登陆失败");
                        }else {
                            mView.netError();
                        }
                    }
                }));
    }
}
