/*
 * Presenter that sends a map of share parameters to DataManager.shareimage and gives the resulting
 * ShareImageModel response to ShareNewContract.View. Error code 0 reaches shareImage; any other
 * code shows the server message through dataError. Unlike most sibling presenters, it does not
 * inspect the Throwable, so every failure shows the same share-failed text.
 */
package com.quarevio.xiaotaoxin.presenter.newapp;

import com.quarevio.xiaotaoxin.bean.ShareImageModel;
import com.quarevio.xiaotaoxin.model.CommonSubscriber;
import com.quarevio.xiaotaoxin.model.DataManager;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.RxPresenter;
import com.quarevio.xiaotaoxin.rx.RxUtil;
import com.quarevio.xiaotaoxin.rx.base.contract.newapp.ShareNewContract;

import java.util.HashMap;

import javax.inject.Inject;

public class ShareNewPresenter extends RxPresenter<ShareNewContract.View> implements ShareNewContract.Presenter{
    private DataManager mDataManager;

    @Inject
    public ShareNewPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void shareimage(HashMap<String, String> map) {
        addSubscribe(
                mDataManager.shareimage(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<ShareImageModel>>(mView) {
                    @Override
                    public void onNext(HttpResponse<ShareImageModel> shareImageModelHttpResponse) {
                        // For example, error 0 passes the whole response, not just the model, to
                        // shareImage; error 1 shows only getMsg.
                        if(shareImageModelHttpResponse.getError() == 0){
                            mView.shareImage(shareImageModelHttpResponse);
                        }else {
                            mView.dataError(shareImageModelHttpResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Parse and network failures both end here with one fixed share-failed
                        // text, so the view cannot tell them apart.
                        mView.dataError("分享失败");
                    }
                })
        );
    }
}
