/*
 * Backs a screen that loads a hot-search list for a user and checks codes, each through its own
 * data manager request. Both methods apply the shared scheduler transform and register their
 * subscriptions with addSubscribe, so the two requests can be in flight at once. Each maps a zero
 * error value to its result callback and both nonzero values and thrown errors to its own failure
 * callback.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.model.CommonSubscriber;
import com.quarevio.xiaotaoxin.model.DataManager;
import com.quarevio.xiaotaoxin.model.HotSearchModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.RxPresenter;
import com.quarevio.xiaotaoxin.rx.RxUtil;
import com.quarevio.xiaotaoxin.rx.base.contract.SearchStepContract;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class SearchStepPresenter extends RxPresenter<SearchStepContract.View> implements SearchStepContract.Presenter {


    private DataManager mDataManager;


    @Inject
    public SearchStepPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void hotSearchRequest(String userId) {
        // The user id is passed through as given; its result lands in hotSearchRequest, and any
        // failure in hotError.
        addSubscribe(mDataManager.hotSearchRequest(userId)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<List<HotSearchModel>>>(mView) {
                    @Override
                    public void onNext(HttpResponse<List<HotSearchModel>> listHttpResponse) {
                        if (listHttpResponse.getError() == 0) {
                            mView.hotSearchRequest(listHttpResponse);
                        } else {
                            mView.hotError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parse failures are not told apart here; both call hotError.
                        mView.hotError();
                    }
                }));
    }

    @Override
    public void checkInvertCode(String code) {
        addSubscribe(mDataManager.checkInvertCode(code)
        .compose(RxUtil.rxSchedulerHelper())
        .subscribeWith(new CommonSubscriber<HttpResponse<HashMap<String,String>>>(mView) {
            @Override
            public void onNext(HttpResponse<HashMap<String, String>> hashMapHttpResponse) {
                if (hashMapHttpResponse.getError()==0){
                    mView.checkInvertCode(hashMapHttpResponse,code);
                }else {
                    mView.checkInvertError(code);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Thrown errors report the same failure callback as a nonzero error value, again
                // tagged with the code.
                mView.checkInvertError(code);
            }
        }));
    }
}
