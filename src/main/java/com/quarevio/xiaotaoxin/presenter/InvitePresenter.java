/*
 * Loads invitation data and the share text for a user from DataManager and hands each to the
 * InviteContract view. inviteRequest and shareText run independently, each registering its own
 * subscription through addSubscribe, so either may finish first. Both collapse every non-success
 * outcome into the single dataError callback, whether it is a nonzero error code or any thrown
 * error. The view therefore cannot tell a network failure from a server refusal.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.bean.InviteModel;
import com.quarevio.xiaotaoxin.bean.ShareText;
import com.quarevio.xiaotaoxin.model.CommonSubscriber;
import com.quarevio.xiaotaoxin.model.DataManager;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.RxPresenter;
import com.quarevio.xiaotaoxin.rx.RxUtil;
import com.quarevio.xiaotaoxin.rx.base.contract.InviteContract;

import javax.inject.Inject;

public class InvitePresenter extends RxPresenter<InviteContract.View> implements InviteContract.Presenter {
    private DataManager mDataManager;
    @Inject
    public InvitePresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void inviteRequest(String userId, String auth) {
        addSubscribe(mDataManager.inviteRequest(userId, auth).compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<InviteModel>>(mView) {
                    @Override
                    public void onNext(HttpResponse<InviteModel> inviteModelHttpResponse) {
                        // Only error code 0 counts as success. The whole response is passed on,
                        // not just its payload, so the view reads the fields it needs from it.
                        if (inviteModelHttpResponse.getError() == 0){
                            mView.inviteData(inviteModelHttpResponse);
                        } else {
                            mView.dataError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dataError();
                    }
                }));
    }

    @Override
    public void shareText(String userId) {
        // Takes only the user id, with no auth value, unlike inviteRequest.
        addSubscribe(mDataManager.shareText(userId).compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<ShareText>>(mView) {
                    @Override
                    public void onNext(HttpResponse<ShareText> shareTextHttpResponse) {
                        if (shareTextHttpResponse.getError() == 0){
                            mView.shareText(shareTextHttpResponse);
                        }else {
                            mView.dataError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dataError();
                    }
                }));
    }
}
