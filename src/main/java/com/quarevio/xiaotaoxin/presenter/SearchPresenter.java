/*
 * Checks one code through the data manager and reports the server's string map or a failure to the
 * view. The request is scheduled by the shared helper and registered through addSubscribe, and its
 * result always ends in one of two view callbacks.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.model.CommonSubscriber;
import com.quarevio.xiaotaoxin.model.DataManager;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.RxPresenter;
import com.quarevio.xiaotaoxin.rx.RxUtil;
import com.quarevio.xiaotaoxin.rx.base.contract.SearchContract;

import java.util.HashMap;

import javax.inject.Inject;

public class SearchPresenter extends RxPresenter<SearchContract.View> implements SearchContract.Presenter {


    private DataManager mDataManager;

    @Inject
    public SearchPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }


    @Override
    public void checkInvertCode(String code) {
        addSubscribe(mDataManager.checkInvertCode(code)
        .compose(RxUtil.rxSchedulerHelper())
        .subscribeWith(new CommonSubscriber<HttpResponse<HashMap<String,String>>>(mView) {
            @Override
            public void onNext(HttpResponse<HashMap<String, String>> hashMapHttpResponse) {
                // A zero error value passes the whole response, map included, to the view; any
                // other value reports failure with no detail.
                if (hashMapHttpResponse.getError()==0){
                    mView.checkInvertCode(hashMapHttpResponse);
                }else {
                    mView.checkInvertError();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Every throwable, whether a network or a parse failure, is handled the same way
                // as a nonzero error value.
                mView.checkInvertError();

            }
        }));
    }
}
