/*
 * Requests a page of OperatorModel data for a user through the injected DataManager and reports
 * the outcome to the view held in mView. The observable passes through RxUtil's shared transformer
 * into a CommonSubscriber bound to that view, and addSubscribe from RxPresenter keeps the
 * subscription. A zero error code passes the whole response to operatorData. A non-zero code and a
 * parse failure both end in dataEmpty, while any other throwable ends in netError.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.bean.OperatorModel;
import com.quarevio.xiaotaoxin.model.CommonSubscriber;
import com.quarevio.xiaotaoxin.model.DataManager;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.RxPresenter;
import com.quarevio.xiaotaoxin.rx.RxUtil;
import com.quarevio.xiaotaoxin.rx.base.contract.MineOperatorContract;
import com.google.gson.JsonParseException;

import java.text.ParseException;

import javax.inject.Inject;

import org.json.JSONException;

/**
 * desc:我的代理
 */
public class MineOperatorPresenter extends RxPresenter<MineOperatorContract.View>
        implements MineOperatorContract.Presenter{

    private DataManager mDataManager;

    @Inject
    public MineOperatorPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void myOperator(String userid, String page) {
        addSubscribe(mDataManager.operatorData(userid,page)
                .compose(RxUtil.<HttpResponse<OperatorModel>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<OperatorModel>>(mView) {
                    @Override
                    public void onNext(HttpResponse<OperatorModel> newsItemHttpBean) {
                        if (newsItemHttpBean.getError() == 0) {
                            mView.operatorData(newsItemHttpBean);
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
