/*
 * Sends a user's setting of a given type with a wx value through the injected DataManager and
 * reports the result to the view held in mView. The observable runs through RxUtil's shared
 * transformer and a CommonSubscriber, with the subscription kept by addSubscribe.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.bean.SetCustomModel;
import com.quarevio.xiaotaoxin.model.CommonSubscriber;
import com.quarevio.xiaotaoxin.model.DataManager;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.RxPresenter;
import com.quarevio.xiaotaoxin.rx.RxUtil;
import com.quarevio.xiaotaoxin.rx.base.contract.CusSetContract;

import javax.inject.Inject;

/**
 * desc:客服微信设置
 */
public class CusSetPresenter extends RxPresenter<CusSetContract.View> implements CusSetContract.Presenter{

    private DataManager mDataManager;

    @Inject
    public CusSetPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void cusSet(String userid, String type, String wx) {
        addSubscribe(mDataManager.setwxCustom(userid,type,wx)
                .compose(RxUtil.<HttpResponse<SetCustomModel>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<SetCustomModel>>(mView) {
                    @Override
                    public void onNext(HttpResponse<SetCustomModel> newsItemHttpBean) {
                        // A zero error code hands the whole response to cusSet; any other code
                        // forwards the server's own message to setError.
                        if (newsItemHttpBean.getError() == 0) {
                            mView.cusSet(newsItemHttpBean);
                        } else {
                            mView.setError(newsItemHttpBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any throwable, parse or network, gets one fixed failure text.
                        mView.setError("设置失败");
                    }
                }));
    }
}
