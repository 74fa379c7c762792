/*
 * Sends user feedback to the server and reports the outcome to OpinionContract.View. feedBack
 * starts the DataManager request, passes it through RxUtil.rxSchedulerHelper(), and subscribes a
 * CommonSubscriber built with mView. That subscription is registered with addSubscribe.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.model.CommonSubscriber;
import com.quarevio.xiaotaoxin.model.DataManager;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.RxPresenter;
import com.quarevio.xiaotaoxin.rx.RxUtil;
import com.quarevio.xiaotaoxin.rx.base.contract.OpinionContract;

import javax.inject.Inject;

public class OpinionPresenter extends RxPresenter<OpinionContract.View> implements OpinionContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public OpinionPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }
    @Override
    public void feedBack(String token,String desc,String mobile) {

        // Success means an error code of 0 and nothing else. A non-zero code and a thrown error
        // both call feedError with no detail, so the view shows one failure state whatever the
        // cause.
        addSubscribe(mDataManager.feedBack(token,desc,mobile)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<Object>>(mView){
                    @Override
                    public void onNext(HttpResponse<Object> response) {
                        if(response.getError() ==0){
                            mView.feedSuccess();
                        }else{
                            mView.feedError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.feedError();
                    }
                }));
    }
}
