/*
 * Requests a user's MineOperEarnModel data of a given type through the injected DataManager and
 * reports the outcome to the view held in mView. The observable passes through RxUtil's shared
 * transformer into a CommonSubscriber bound to that view, and addSubscribe from RxPresenter keeps
 * the subscription. A zero error code passes the response to operatorEarn. A non-zero code and a
 * parse failure both end in dataEmpty, while any other throwable ends in netError.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.bean.MineOperEarnModel;
import com.quarevio.xiaotaoxin.model.CommonSubscriber;
import com.quarevio.xiaotaoxin.model.DataManager;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.RxPresenter;
import com.quarevio.xiaotaoxin.rx.RxUtil;
import com.quarevio.xiaotaoxin.rx.base.contract.EarnContract;
import com.google.gson.JsonParseException;

import java.text.ParseException;

import javax.inject.Inject;

import org.json.JSONException;

/**
 * desc:我的收益
 */
public class EarnPresenter extends RxPresenter<EarnContract.View> implements EarnContract.Presenter{

    private DataManager mDataManager;

    @Inject
    public EarnPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void operatorEarn(String user_id, String type) {
        addSubscribe(mDataManager.operatorEarn(user_id,type)
                .compose(RxUtil.<HttpResponse<MineOperEarnModel>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<MineOperEarnModel>>(mView) {
                    @Override
                    public void onNext(HttpResponse<MineOperEarnModel> newsItemHttpBean) {
                        if (newsItemHttpBean.getError() == 0) {
                            mView.operatorEarn(newsItemHttpBean);
                        } else {
                            mView.dataEmpty();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Gson, org.json and java.text parse exceptions count as empty data rather
                        // than a network problem.
                        if (e instanceof JsonParseException
                                ||e instanceof JSONException
                                ||e instanceof ParseException) {
                            mView.dataEmpty();
                        } else {
                            mView.netError();
                        }
                    }
                }));
    }
}
