/*
 * Drives a detail screen through three independent data manager requests: loading a detail by
 * circle and user id, posting a comment, and the rains call. Each subscribes on the shared
 * schedulers, is registered through addSubscribe, and maps a zero error value to its own success
 * callback. Every other outcome, whether a nonzero error value or any thrown error, goes to that
 * request's own failure callback, so the view can tell which action failed but not why. None of
 * the requests depends on another having finished, so they may be called in any order.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.bean.PingLunModel;
import com.quarevio.xiaotaoxin.bean.ShaiDanDetailModel;
import com.quarevio.xiaotaoxin.model.CommonSubscriber;
import com.quarevio.xiaotaoxin.model.DataManager;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.RxPresenter;
import com.quarevio.xiaotaoxin.rx.RxUtil;
import com.quarevio.xiaotaoxin.rx.base.contract.ShaiDanDetailContract;

import javax.inject.Inject;

public class ShaiDanDetailPresenter extends RxPresenter<ShaiDanDetailContract.View> implements ShaiDanDetailContract.Presenter {


    private DataManager mDataManager;

    @Inject
    public ShaiDanDetailPresenter(DataManager dateManager) {
        this.mDataManager = dateManager;
    }


    @Override
    public void shaiDanRequest(String circleId,String userId) {
        addSubscribe(mDataManager.shaiDanDetail(circleId,userId)
        .compose(RxUtil.rxSchedulerHelper())
        .subscribeWith(new CommonSubscriber<HttpResponse<ShaiDanDetailModel>>(mView) {
            @Override
            public void onNext(HttpResponse<ShaiDanDetailModel> shaiDanDetailModelHttpResponse) {
                if (shaiDanDetailModelHttpResponse.getError()==0){
                    mView.shaiDanResult(shaiDanDetailModelHttpResponse);
                }else {
                    mView.dataError();
                }
            }

            @Override
            public void onError(Throwable e) {
               // Parse and network failures are not separated here; both show as dataError.
               mView.dataError();
            }
        }));

    }

    @Override
    public void topinglun(String circleId, String content, String userId, String replyUserId,String formId) {
        // All five arguments are forwarded in the same order, including replyUserId and formId;
        // the returned PingLunModel reaches the view only when error is 0.
        addSubscribe(mDataManager.toPinglun(circleId,content,userId,replyUserId,formId)
        .compose(RxUtil.rxSchedulerHelper())
        .subscribeWith(new CommonSubscriber<HttpResponse<PingLunModel>>(mView) {
            @Override
            public void onNext(HttpResponse<PingLunModel> pingLunModelHttpResponse) {
                if (pingLunModelHttpResponse.getError()==0){
                    mView.pinglunResult(pingLunModelHttpResponse);
                }else {
                    mView.pinglunError();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Any throwable is treated like a rejected comment and calls pinglunError.
                mView.pinglunError();
            }
        }));
    }

    @Override
    public void rains(String userId, String circleId) {
        // Note the argument order here is user id then circle id, the reverse of shaiDanRequest.
        addSubscribe(
                mDataManager.rains(userId, circleId)
                        .compose(RxUtil.rxSchedulerHelper())
                        .subscribeWith(new CommonSubscriber<HttpResponse<Object>>(mView) {
                            @Override
                            public void onNext(HttpResponse<Object> objectHttpResponse) {
                                if (objectHttpResponse.getError() == 0) {
                                    mView.dataRains(objectHttpResponse);
                                } else {
                                    mView.rainsFailure();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Thrown errors and nonzero error values both end in rainsFailure.
                                mView.rainsFailure();
                            }
                        })
        );
    }
}
