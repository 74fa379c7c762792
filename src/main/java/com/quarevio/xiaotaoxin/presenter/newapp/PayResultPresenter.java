/*
 * Presenter that asks DataManager.recomRequestVersion2 for HotSellData based on a goods id and
 * yanghao, then gives a successful response to PayResultContract.View.otherDetail. Only error code
 * 0 triggers a view call. The subscription goes through RxUtil.rxSchedulerHelper and addSubscribe,
 * as in the other presenters.
 */
package com.quarevio.xiaotaoxin.presenter.newapp;

import com.quarevio.xiaotaoxin.bean.HotSellData;
import com.quarevio.xiaotaoxin.model.CommonSubscriber;
import com.quarevio.xiaotaoxin.model.DataManager;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.RxPresenter;
import com.quarevio.xiaotaoxin.rx.RxUtil;
import com.quarevio.xiaotaoxin.rx.base.contract.newapp.PayResultContract;

import javax.inject.Inject;

public class PayResultPresenter  extends RxPresenter<PayResultContract.View> implements PayResultContract.Presenter{
    private DataManager mDataManager;

    @Inject
    public PayResultPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void likeToDetail(String goodsId, String yanghao, String jd) {
        addSubscribe(
                mDataManager.recomRequestVersion2(goodsId,yanghao)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<HotSellData>>(mView) {
                    @Override
                    public void onNext(HttpResponse<HotSellData> hotSellDataHttpResponse) {
                        // Only error 0 reaches otherDetail, which receives the full response
                        // rather than just the HotSellData.
                        if(hotSellDataHttpResponse.getError() == 0){
                            mView.otherDetail(hotSellDataHttpResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                })
        );
    }
}
