/*
 * Runs keyword product searches against two DataManager endpoints, jdSearch and pddSearch, and
 * reports both through the same JDContract view callbacks. Both results arrive as a list of
 * JdModel, so the view's dataResult handles either source the same way. Error code 0 is success,
 * and a nonzero code forwards the server's own message to dataError. Parse exceptions send a fixed
 * message to dataError, and any other throwable goes to netError.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.bean.JdModel;
import com.quarevio.xiaotaoxin.model.CommonSubscriber;
import com.quarevio.xiaotaoxin.model.DataManager;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.RxPresenter;
import com.quarevio.xiaotaoxin.rx.RxUtil;
import com.quarevio.xiaotaoxin.rx.base.contract.JDContract;
import com.google.gson.JsonParseException;

import java.text.ParseException;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;

public class JDPresenter extends RxPresenter<JDContract.View> implements JDContract.Presenter {
    private DataManager mDataManager;
    @Inject
    public JDPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void jdSearch(String keyword, String page) {
        // The page arrives as a String and is passed on unchanged; this method does no paging
        // arithmetic of its own.
        addSubscribe(mDataManager.jdSearch(keyword, page).compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<List<JdModel>>>(mView) {
                    @Override
                    public void onNext(HttpResponse<List<JdModel>> listHttpResponse) {
                        if (listHttpResponse.getError() == 0){
                            mView.dataResult(listHttpResponse);
                        }else {
                            // The server's msg is shown as it is, so whatever text the server put
                            // there reaches the view unchanged.
                            mView.dataError(listHttpResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Gson, org.json and java.text parse failures count as bad data and get
                        // the fixed text. Every other throwable falls through to netError.
                        if (e instanceof JsonParseException|| e instanceof JSONException
                                ||e instanceof ParseException){ // 解析错误
                            mView.dataError("数据获取失败");
                        }else{
                            mView.netError();
                        }
                    }
                }));
    }

    @Override
    public void pddSearch(String keyword, String page) {
        // Mirrors jdSearch branch for branch, with the same view callbacks; only the DataManager
        // call differs.
        addSubscribe(mDataManager.pddSearch(keyword, page).compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<List<JdModel>>>(mView) {
                    @Override
                    public void onNext(HttpResponse<List<JdModel>> listHttpResponse) {
                        if (listHttpResponse.getError() == 0){
                            mView.dataResult(listHttpResponse);
                        }else {
                            mView.dataError(listHttpResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof JsonParseException|| e instanceof JSONException
                                ||e instanceof ParseException){ // 解析错误
                            mView.dataError("数据获取失败");
                        }else{
                            mView.netError();
                        }
                    }
                }));
    }
}
