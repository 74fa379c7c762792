/*
 * Drives the settings view with three DataManager requests: loading a user's settings, an abibc
 * login and a version check, each forwarded to the SettingContract view. Every method composes its
 * request with RxUtil.rxSchedulerHelper and registers the subscription with addSubscribe. The
 * methods differ in how they split outcomes. Settings checks the error code itself, login hands
 * the raw code and message to the view, and the version check reports every failure through
 * checkNewNo.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.bean.CheckNewModel;
import com.quarevio.xiaotaoxin.bean.SettingModel;
import com.quarevio.xiaotaoxin.model.CommonSubscriber;
import com.quarevio.xiaotaoxin.model.DataManager;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.RxPresenter;
import com.quarevio.xiaotaoxin.rx.RxUtil;
import com.quarevio.xiaotaoxin.rx.base.contract.SettingContract;
import com.google.gson.JsonParseException;

import java.text.ParseException;

import javax.inject.Inject;

import org.json.JSONException;

public class SettingPresenter extends RxPresenter<SettingContract.View> implements SettingContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public SettingPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void settingRequest(String user_id) {
        addSubscribe(mDataManager.settingRequest(user_id)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<SettingModel>>(mView) {
                    @Override
                    public void onNext(HttpResponse<SettingModel> newsItemHttpBean) {
                        // Only code 0 delivers the settings. Any other code reaches dataError, the
                        // same callback used for parse failures below.
                        if (newsItemHttpBean.getError() == 0) {
                            mView.settingData(newsItemHttpBean);
                        } else {
                            mView.dataError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Parse exceptions map to dataError and all other throwables to netError,
                        // so the view can tell malformed data from a failed connection.
                        if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
                            mView.dataError();
                        } else {
                            mView.netError();
                        }
                    }

                }));


    }

    @Override
    public void abibcLogin(String hid, String userid, String token) {
        addSubscribe(mDataManager.abibcLogin(hid, userid, token)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<Object>>(mView) {
                    @Override
                    public void onNext(HttpResponse<Object> newsItemHttpBean) {
                        // No code check happens here. Both error and msg go to abibcLoginData as
                        // received, so the view decides what a nonzero code means.
                        int error = newsItemHttpBean.getError();
                        String msg = newsItemHttpBean.getMsg();
                        mView.abibcLoginData(error, msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
                            mView.dataError();
                        } else {
                            mView.netError();
                        }
                    }

                }));
    }

    @Override
    public void checkNewVersion(String platform, String version) {
        addSubscribe(mDataManager.checkNewVersion(platform, version)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<CheckNewModel>>(mView) {
                    @Override
                    public void onNext(HttpResponse<CheckNewModel> newsItemHttpBean) {
                        int error = newsItemHttpBean.getError();
                        String msg = newsItemHttpBean.getMsg();
                        // Code 0 passes the whole response to checkNewVeriosn, while any nonzero
                        // code passes only the server's message to checkNewNo.
                        if(error == 0){
                            mView.checkNewVeriosn(newsItemHttpBean);
                        }else{
                            mView.checkNewNo(msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike the other handlers, this one ignores the throwable's type and
                        // always passes the same fixed message, so parse and network failures look
                        // alike to the view.
                        mView.checkNewNo("获取新版本失败");
                    }

                }));

    }
}
