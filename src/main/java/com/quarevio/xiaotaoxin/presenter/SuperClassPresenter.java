/*
 * Fetches the SuperClassModel list once per superclass() call, with no arguments, and passes it to
 * the view on error code 0. Every other outcome, whether a nonzero code or any thrown error, shows
 * the empty state; there is no separate network error path.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.bean.SuperClassModel;
import com.quarevio.xiaotaoxin.model.CommonSubscriber;
import com.quarevio.xiaotaoxin.model.DataManager;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.RxPresenter;
import com.quarevio.xiaotaoxin.rx.RxUtil;
import com.quarevio.xiaotaoxin.rx.base.contract.SuperClassContract;

import java.util.List;

import javax.inject.Inject;

public class SuperClassPresenter extends RxPresenter<SuperClassContract.View> implements SuperClassContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public SuperClassPresenter(DataManager mDataManager){
        this.mDataManager = mDataManager;
    }

    @Override
    public void superclass() {
        // Each call starts a new subscription; repeated calls are not merged or cancelled here.
        addSubscribe(mDataManager.superclass()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<List<SuperClassModel>>>(mView) {
                       @Override
                       public void onNext(HttpResponse<List<SuperClassModel>> value) {
                               if (value.getError() == 0){
                                   mView.superClass(value);
                               }else {
                                   mView.empty();
                               }
                       }

                       // Network and parse failures alike land in empty(), the same state as a
                       // nonzero error code.
                       @Override
                       public void onError(Throwable e) {
                           mView.empty();
                       }
                })
        );

    }
}
