/*
 * Submits two profile edits, a new nickname or a wx number, and tells the view whether each one
 * succeeded. Each method sends a nonzero error code and any thrown exception to the same failure
 * callback. The view therefore cannot tell a rejected edit from a network or parse failure.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.model.CommonSubscriber;
import com.quarevio.xiaotaoxin.model.DataManager;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.RxPresenter;
import com.quarevio.xiaotaoxin.rx.RxUtil;
import com.quarevio.xiaotaoxin.rx.base.contract.ModifyContract;

import javax.inject.Inject;

/**
 * des:修改界面
 */

public class ModifyPresenter extends RxPresenter<ModifyContract.View> implements ModifyContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public ModifyPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void modifyNickName(String userId, String token, String nickname) {
        // The nickname is passed through as given. The response body is typed Object because only
        // its error code is read.
        addSubscribe(mDataManager.modifyNickName(userId,token,nickname)
        .compose(RxUtil.rxSchedulerHelper())
        .subscribeWith(new CommonSubscriber<HttpResponse<Object>>(mView) {
            @Override
            public void onNext(HttpResponse<Object> objectHttpResponse) {
                if (objectHttpResponse.getError() == 0){
                    mView.modifySuccess();
                }else {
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
    public void setWx(String userId, String token, String wxNumber) {
        // Same shape as modifyNickName, but results go to setwxSuccess and setFail.
        addSubscribe(mDataManager.setwx(userId,token,wxNumber)
        .compose(RxUtil.rxSchedulerHelper())
        .subscribeWith(new CommonSubscriber<HttpResponse<Object>>(mView) {
            @Override
            public void onNext(HttpResponse<Object> objectHttpResponse) {
                if (objectHttpResponse.getError() == 0){
                    mView.setwxSuccess();
                }else {
                    mView.setFail();
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.setFail();
            }
        }));
    }

}
