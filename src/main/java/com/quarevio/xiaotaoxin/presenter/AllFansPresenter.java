/*
 * Presenter behind the fans screen that issues two network calls through DataManager and reports
 * their outcome to the attached view. Each call runs through RxUtil.rxSchedulerHelper. Its
 * subscriber is then handed to addSubscribe, so RxPresenter keeps track of it. Results are routed
 * by the response's error field: 0 counts as success and goes to the view's data method, and
 * anything else goes to an error callback. Both methods read mView, which RxPresenter holds, when
 * a callback fires.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.bean.FansModel;
import com.quarevio.xiaotaoxin.model.CommonSubscriber;
import com.quarevio.xiaotaoxin.model.DataManager;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.RxPresenter;
import com.quarevio.xiaotaoxin.rx.RxUtil;
import com.quarevio.xiaotaoxin.rx.base.contract.AllFansContract;
import com.google.gson.JsonParseException;
import com.lzj.gallery.library.util.OtherUtil;

import java.text.ParseException;

import javax.inject.Inject;

import org.json.JSONException;

public class AllFansPresenter extends RxPresenter<AllFansContract.View> implements AllFansContract.Presenter {
    /**
     * Injected source for every request this presenter makes; it is set once in the constructor.
     */
    private DataManager mDataManager;

    @Inject
    public AllFansPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void fansRequest(String type, String uid, String page) {
        // Passes type, uid and page straight to DataManager, so paging is decided by the caller,
        // for example page "1" and then "2".
        addSubscribe(mDataManager.fansRequest(type,uid,page)
                .compose(RxUtil.<HttpResponse<FansModel>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<FansModel>>(mView) {
                    @Override
                    public void onNext(HttpResponse<FansModel> fansModel) {
                        // An error code of 0 means the server accepted the request; any other
                        // code, even with a body present, is reported as dataError.
                        if (fansModel.getError()==0){
                            mView.fansData(fansModel);
                        }else {
                            // The failure branches call the view only when
                            // OtherUtil.isNotEmpty(mView) holds.
                            if (OtherUtil.isNotEmpty(mView)) {
                                mView.dataError();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (OtherUtil.isNotEmpty(mView)) {
                            // JSON or parse failures (Gson, org.json or java.text) count as bad
                            // data; every other throwable, such as an I/O failure, counts as a
                            // network error.
                            if ((e instanceof JsonParseException) || (e instanceof JSONException)
                                    || (e instanceof ParseException)){
                                mView.dataError();
                            }else {
                                mView.netError();
                            }
                        }
                    }
                }));
    }

    /**
     * The VIP request collapses every failure into one callback: a non-zero code and any thrown
     * error both reach vipNomalError.
     */
    @Override
    public void vipNomal(String authorization, String timestamp, String key) {
        addSubscribe(mDataManager.vipNomal(authorization,timestamp,key)
                .compose(RxUtil.<HttpResponse<Object>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<Object>>(mView) {
                    @Override
                    public void onNext(HttpResponse<Object> objectHttpResponse) {
                        if (objectHttpResponse.getError()==0){
                            mView.vipNomal(objectHttpResponse);
                        }else {
                            mView.vipNomalError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.vipNomalError();
                    }
                }));
    }
}
