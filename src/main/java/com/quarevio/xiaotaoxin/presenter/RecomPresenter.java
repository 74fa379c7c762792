/*
 * Runs a keyword search with a page argument through DataManager and passes the result to the
 * bound RecomContract.View. The request goes through RxUtil.rxSchedulerHelper, is subscribed with
 * a CommonSubscriber built from the view, and is registered with addSubscribe.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.bean.DanPinModel;
import com.quarevio.xiaotaoxin.model.CommonSubscriber;
import com.quarevio.xiaotaoxin.model.DataManager;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.RxPresenter;
import com.quarevio.xiaotaoxin.rx.RxUtil;
import com.quarevio.xiaotaoxin.rx.base.contract.RecomContract;

import java.util.List;

import javax.inject.Inject;

public class RecomPresenter extends RxPresenter<RecomContract.View> implements RecomContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public RecomPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    /**
     * keyword and page go to DataManager.searchMain unchanged, as strings; the presenter keeps no
     * paging state.
     */
    @Override
    public void searchMain(String keyword, String page) {
        addSubscribe(mDataManager.searchMain(keyword, page)
                .compose(RxUtil.<HttpResponse<List<DanPinModel>>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<List<DanPinModel>>>(mView) {
                    @Override
                    public void onNext(HttpResponse<List<DanPinModel>> returnInfo) {
                        if (returnInfo.getError() == 0) {
                            mView.searchResult(returnInfo);
                        } else {
                            mView.searchEmpty();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // No throwable is classified here: parse and network failures alike end in
                        // searchEmpty, the same outcome as a nonzero error code.
                        mView.searchEmpty();
                    }
                })
        );
    }


}
