/*
 * Loads a page of brand data for a user through the injected DataManager and reports the outcome
 * to the view held in mView. The request observable passes through RxUtil's shared transformer
 * into a CommonSubscriber bound to that view, and addSubscribe from RxPresenter keeps the
 * subscription. A response whose error code is zero reaches homePinPaiData whole. A non-zero code
 * ends in mNullData, just as a parse failure does, while any other throwable ends in mNetError.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.bean.pinpai.HomePinPaiModel;
import com.quarevio.xiaotaoxin.model.CommonSubscriber;
import com.quarevio.xiaotaoxin.model.DataManager;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.RxPresenter;
import com.quarevio.xiaotaoxin.rx.RxUtil;
import com.quarevio.xiaotaoxin.rx.base.contract.BrandContract;
import com.google.gson.JsonParseException;

import java.text.ParseException;

import javax.inject.Inject;

import org.json.JSONException;

/**
 * desc:品牌汇
 */
public class BrandPresenter extends RxPresenter<BrandContract.View> implements BrandContract.Presenter{

    private DataManager mDataManager;

    @Inject
    public BrandPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void pinpaiDataRequest(String page, String user_id) {
        addSubscribe(mDataManager.homePinPaiRequest(page,user_id)
                .compose(RxUtil.<HttpResponse<HomePinPaiModel>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<HomePinPaiModel>>(mView) {
                    @Override
                    public void onNext(HttpResponse<HomePinPaiModel> newsItemHttpBean) {
                        if (newsItemHttpBean.getError() == 0) {
                            mView.homePinPaiData(newsItemHttpBean);
                        } else {
                            mView.mNullData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Gson, org.json and java.text parse exceptions are treated as missing
                        // data, not as a network problem.
                        if (e instanceof JsonParseException
                                ||e instanceof JSONException
                                ||e instanceof ParseException) {
                            mView.mNullData();
                        } else {
                            mView.mNetError();
                        }
                    }
                }));
    }
}
