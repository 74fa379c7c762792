/*
 * Handles account registration and install registration through DataManager for the bound
 * RegContract.View. Each of the three methods passes its request through RxUtil.rxSchedulerHelper,
 * subscribes a CommonSubscriber built from the view and registers it with addSubscribe. phoneReg
 * and taobaoRegin both report through reginSuccess and reginError, while reginInstall only signals
 * that the call finished.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.bean.LoginManager;
import com.quarevio.xiaotaoxin.model.CommonSubscriber;
import com.quarevio.xiaotaoxin.model.DataManager;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.RxPresenter;
import com.quarevio.xiaotaoxin.rx.RxUtil;
import com.quarevio.xiaotaoxin.rx.base.contract.RegContract;
import com.google.gson.JsonParseException;

import java.text.ParseException;
import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONException;

public class RegPresenter extends RxPresenter<RegContract.View> implements RegContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public RegPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    /**
     * Forwards phone, code, dev_type and site_id unchanged to DataManager.phoneReg.
     */
    @Override
    public void phoneReg(String phone, String code, String dev_type, String site_id) {
        addSubscribe(mDataManager.phoneReg(phone, code, dev_type, site_id)
                .compose(RxUtil.<HttpResponse<LoginManager>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<LoginManager>>(mView) {
                    @Override
                    public void onNext(HttpResponse<LoginManager> dataManagerHttpResponse) {
                        if (dataManagerHttpResponse.getError() == 0) {
                            mView.reginSuccess(dataManagerHttpResponse);
                        } else {
                            // A nonzero error code passes the server text from getMsg to
                            // reginError; success passes the whole response, including its
                            // LoginManager body.
                            mView.reginError(dataManagerHttpResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every throwable, whether parse or network, becomes one fixed message;
                        // netError is never called from this request.
                        mView.reginError("注册失败");
                    }
                })
        );
    }

    /**
     * The response body is typed Object and is never read.
     */
    @Override
    public void reginInstall(String dev_token, String dev_type, String site_id) {
        addSubscribe(mDataManager.reginInstall(dev_token, dev_type, site_id)
                .compose(RxUtil.<HttpResponse<Object>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<Object>>(mView) {
                    @Override
                    public void onNext(HttpResponse<Object> dataManagerHttpResponse) {
                        // Success and failure both call reginInstall, so the view learns that the
                        // call ended but not whether it worked.
                        mView.reginInstall();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.reginInstall();
                    }
                })
        );
    }

    /**
     * The params map is handed to DataManager.taobaoRegin as it is; which keys are needed is not
     * decided here.
     */
    @Override
    public void taobaoRegin(HashMap<String, String> params) {
        addSubscribe(mDataManager.taobaoRegin(params)
                .compose(RxUtil.<HttpResponse<LoginManager>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<LoginManager>>(mView) {
                    @Override
                    public void onNext(HttpResponse<LoginManager> loginManagerHttpResponse) {
                        if (loginManagerHttpResponse.getError() == 0) {
                            mView.reginSuccess(loginManagerHttpResponse);
                        } else {
                            mView.reginError(loginManagerHttpResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike phoneReg, only parse failures become a fixed reginError message;
                        // other throwables go to netError, so a failed request can reach either
                        // view method.
                        if (e instanceof JsonParseException || e instanceof JSONException
                                || e instanceof ParseException) {
                            mView.reginError("淘宝注册失败");
                        } else {
                            mView.netError();
                        }
                    }
                })
        );
    }

}
