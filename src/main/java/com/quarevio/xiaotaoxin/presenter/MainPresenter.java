/*
 * Backs the main screen with three independent network calls through DataManager: a keyword
 * search, a version check and a first-install report. The search sends results to searchResult and
 * turns every failure, whether server-side or thrown, into searchEmpty. The version check reaches
 * the view only when the error code is 0 and is otherwise silent. The install report never calls
 * the view at all, so its outcome is discarded.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.bean.CheckNewModel;
import com.quarevio.xiaotaoxin.bean.DanPinModel;
import com.quarevio.xiaotaoxin.model.CommonSubscriber;
import com.quarevio.xiaotaoxin.model.DataManager;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.RxPresenter;
import com.quarevio.xiaotaoxin.rx.RxUtil;
import com.quarevio.xiaotaoxin.rx.base.contract.MainContract;

import java.util.List;

import javax.inject.Inject;

public class MainPresenter extends RxPresenter<MainContract.View> implements MainContract.Presenter {

    private DataManager mDataManager;
    @Inject
    public MainPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void searchMain(String keyword, String auth) {
        addSubscribe(mDataManager.searchMain(keyword, auth).compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<List<DanPinModel>>>(mView) {
                    @Override
                    public void onNext(HttpResponse<List<DanPinModel>> listHttpResponse) {
                        // A nonzero error code and any thrown error both land in searchEmpty, so
                        // the view sees a failed search as an empty one.
                        if (listHttpResponse.getError() == 0){
                            mView.searchResult(listHttpResponse);
                        }else {
                            mView.searchEmpty();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.searchEmpty();
                    }
                }));
    }

    @Override
    public void checkNewVersion(String version,String channel) {
        addSubscribe(mDataManager.checkNewVersion(version, channel).compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<CheckNewModel>>(mView) {
                    @Override
                    public void onNext(HttpResponse<CheckNewModel> checkNewModelHttpResponse) {
                        int error = checkNewModelHttpResponse.getError();
                        String msg = checkNewModelHttpResponse.getMsg();
                        // Only error 0 reaches the view. Any other code leaves the view untouched,
                        // with no error callback.
                        if (error == 0){
                            mView.checkNewVeriosn(checkNewModelHttpResponse);
                        }
                    }

                    // Thrown errors are swallowed here, so a failed version check leaves the
                    // screen exactly as it was.
                    @Override
                    public void onError(Throwable e) {

                    }
                }));
    }

    @Override
    public void firstInstall(String deviceId,String channel,String appVersion) {
        // Fire-and-forget: both callbacks are empty, so neither the server's reply nor any error
        // is inspected.
        addSubscribe(mDataManager.firstInstall(deviceId, channel, appVersion).compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<Object>>(mView) {
                    @Override
                    public void onNext(HttpResponse<Object> httpResponse) {}

                    @Override
                    public void onError(Throwable e) {}
                }));
    }
}
