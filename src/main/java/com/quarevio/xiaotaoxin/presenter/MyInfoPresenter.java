/*
 * Runs the server requests for the personal-info screen and reports each result to
 * MyInfoContract.View. Each public method starts one DataManager request and passes it through
 * RxUtil.rxSchedulerHelper(). It then subscribes a CommonSubscriber built with mView and hands the
 * subscription to addSubscribe from the RxPresenter base. A response counts as success only when
 * getError() is 0, and the failure branches differ by method. The methods share only mDataManager
 * and mView, so no order of calls between them is required.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.bean.CheckNewModel;
import com.quarevio.xiaotaoxin.bean.ModifyImageModel;
import com.quarevio.xiaotaoxin.model.CommonSubscriber;
import com.quarevio.xiaotaoxin.model.DataManager;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.RxPresenter;
import com.quarevio.xiaotaoxin.rx.RxUtil;
import com.quarevio.xiaotaoxin.rx.base.contract.MyInfoContract;
import com.google.gson.JsonParseException;

import java.io.File;
import java.text.ParseException;
import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONException;

public class MyInfoPresenter extends RxPresenter<MyInfoContract.View> implements MyInfoContract.Presenter{

    /**
     * This is the only data source. The injected constructor sets it once, and every request
     * method reads it.
     */
    private DataManager mDataManager;
    @Inject
    public MyInfoPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void modifyHeadImage(File file,String token,String uid) {

        // Uploads the file with token and uid. When getError() is 0, the whole response, not just
        // the ModifyImageModel, goes to modifySuccess. A non-zero code and a thrown error both end
        // in modifyError with no message, so the view cannot tell the two apart.
        addSubscribe(mDataManager.modifyHeadImage(file,token,uid)
            .compose(RxUtil.rxSchedulerHelper())
            .subscribeWith(new CommonSubscriber<HttpResponse<ModifyImageModel>>(mView){
                @Override
                public void onNext(HttpResponse<ModifyImageModel> response) {
                    if(response.getError() == 0){
                        mView.modifySuccess(response);
                    }else{
                        mView.modifyError();
                    }

                }

                @Override
                public void onError(Throwable e) {
                    mView.modifyError();
                }
            }));
    }

    @Override
    public void checkNewVersion(String app_type,String version_number) {
        // Only an error code of 0 reaches the view, through checkNewVeriosn with the full
        // response. A non-zero code and a thrown error produce no view callback at all.
        addSubscribe(mDataManager.checkNewVersion(app_type,version_number)
            .compose(RxUtil.rxSchedulerHelper())
            .subscribeWith(new CommonSubscriber<HttpResponse<CheckNewModel>>(mView){
                @Override
                public void onNext(HttpResponse<CheckNewModel> response) {
                    int error = response.getError();
                    String msg = response.getMsg();
                    if(error == 0){
                        mView.checkNewVeriosn(response);
                    }

                }

                @Override
                public void onError(Throwable e) {

                }
            }));
    }

    @Override
    public void taobaoBind(HashMap<String, String> map) {

        // Sends the caller's map as given. An error code of 0 passes the response to taobaoBind on
        // the view. Any other code shows the server's getMsg() text through checkNewNo.
        addSubscribe(mDataManager.taobaoBind(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<Object>>(mView){
                    @Override
                    public void onNext(HttpResponse<Object> response) {
                        if(response.getError() == 0){
                            mView.taobaoBind(response);
                        }else{
                           mView.checkNewNo(response.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The three parse exception types mean a reply came back but could not be
                        // read, so checkNewNo shows a fixed message instead of server text. Every
                        // other throwable goes to netError.
                        if (e instanceof JsonParseException
                                || e instanceof JSONException
                                || e instanceof ParseException) {
                            mView.checkNewNo("淘宝绑定失败");
                        } else {
                            mView.netError();
                        }
                    }
                }));
    }

    @Override
    public void bindApipay() {

        // Takes no arguments. An error code of 0 passes the response carrying a string map to
        // bindApilay. Any other code passes the server's message to bindError.
        addSubscribe(mDataManager.bindApipay()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<HashMap<String, String>>>(mView){
                    @Override
                    public void onNext(HttpResponse<HashMap<String, String>> response) {
                        if(response.getError() == 0){
                            mView.bindApilay(response);
                        }else{
                            mView.bindError(response.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every thrown error, whether a parse failure or anything else, shows the
                        // same fixed message through bindError.
                        mView.bindError("授权绑定失败");
                    }
                }));
    }

    @Override
    public void alipayInfoSave(HashMap<String, String> map) {

        // Saves the caller's map. An error code of 0 calls alipayInfoSave on the view. Server-side
        // and thrown failures reuse bindError, the same failure path as bindApipay, so a view
        // using both requests sees one failure callback.
        addSubscribe(mDataManager.alipayInfoSave(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<Object>>(mView){
                    @Override
                    public void onNext(HttpResponse<Object> response) {
                        if(response.getError() == 0){
                            mView.alipayInfoSave(response);
                        }else{
                            mView.bindError(response.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.bindError("授权绑定失败");
                    }
                }));
    }

}
