/*
 * Requests the user's profile info and passes the reply to the view. Unlike the other presenters
 * in this package, onNext makes no error-code check of its own, so every response reaches
 * requestInfoData as it arrived.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.bean.MineInfoModel;
import com.quarevio.xiaotaoxin.model.CommonSubscriber;
import com.quarevio.xiaotaoxin.model.DataManager;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.RxPresenter;
import com.quarevio.xiaotaoxin.rx.RxUtil;
import com.quarevio.xiaotaoxin.rx.base.contract.MineContract;

import javax.inject.Inject;

/**
 * des:我的界面
 */

public class MinePresenter extends RxPresenter<MineContract.View> implements MineContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public MinePresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void mineInfoRequest(String userId, String token) {
        // userId and token are forwarded unchanged. The subscriber is registered through
        // addSubscribe, like the other requests.
        addSubscribe(mDataManager.mineInfoRequest(userId,token)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<MineInfoModel>>(mView) {
                    @Override
                    public void onNext(HttpResponse<MineInfoModel> mineInfoModelHttpResponse) {
                        // Every code goes to the view: it shows the data on 0 and logs out on 9.
                        mView.requestInfoData(mineInfoModelHttpResponse);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }));
    }
}
