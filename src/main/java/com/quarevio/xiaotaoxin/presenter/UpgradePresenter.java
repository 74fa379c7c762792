/*
 * Loads a user's YunyingModel data and submits an upgrade request through DataManager, reporting
 * results to the UpgradeContract view. upgradeRequest calls yunyingRequest, and doUpgradeRequest
 * sends six form strings through holdYunyingRequest. Both compose the request with
 * RxUtil.rxSchedulerHelper, register the subscription with addSubscribe, and share the same
 * failure mapping.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.bean.YunyingModel;
import com.quarevio.xiaotaoxin.model.CommonSubscriber;
import com.quarevio.xiaotaoxin.model.DataManager;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.RxPresenter;
import com.quarevio.xiaotaoxin.rx.RxUtil;
import com.quarevio.xiaotaoxin.rx.base.contract.UpgradeContract;
import com.google.gson.JsonParseException;

import java.text.ParseException;

import javax.inject.Inject;

import org.json.JSONException;

public class UpgradePresenter extends RxPresenter<UpgradeContract.View> implements UpgradeContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public UpgradePresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void upgradeRequest(String userid) {
        addSubscribe(mDataManager.yunyingRequest(userid)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<YunyingModel>>(mView) {
                    @Override
                    public void onNext(HttpResponse<YunyingModel> newsItemHttpBean) {
                        // Code 0 hands the whole response to success. Any other code is treated
                        // like malformed data and goes to dataError.
                        if (newsItemHttpBean.getError() == 0) {
                            mView.success(newsItemHttpBean);
                        } else {
                            mView.dataError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Gson, org.json and java.text parse exceptions become dataError; any
                        // other throwable becomes netError.
                        if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
                            mView.dataError();
                        } else {
                            mView.netError();
                        }
                    }

                }));
    }

    @Override
    public void doUpgradeRequest(String user_id,String fans_level1,String fans_level2,String month_order,
                                 String month_money,String sign_msg) {
        // The six strings are passed in parameter order, and none of them is checked here before
        // the request is built.
        addSubscribe(mDataManager.holdYunyingRequest(user_id, fans_level1, fans_level2,
                month_order, month_money, sign_msg)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<Object>>(mView) {
                    @Override
                    public void onNext(HttpResponse<Object> newsItemHttpBean) {
                        // The code and message go to doGradeData unchecked. Acceptance and
                        // rejection both arrive through this one callback, so the view must branch
                        // on the code.
                        int error = newsItemHttpBean.getError();
                        String msg = newsItemHttpBean.getMsg();
                        mView.doGradeData(error,msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same split as upgradeRequest: parse failures go to dataError, everything
                        // else to netError.
                        if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
                            mView.dataError();
                        } else {
                            mView.netError();
                        }
                    }

                }));
    }
}
