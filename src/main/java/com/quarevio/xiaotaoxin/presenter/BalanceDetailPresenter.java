/*
 * Presenter that fetches a user's balance records through DataManager and hands them to the
 * balance-detail view. The request goes through the shared scheduler transformer and is tracked by
 * RxPresenter through addSubscribe. The response's error field picks the callback: 0 delivers the
 * list and any other value reports dataError. A thrown error is reported as dataError when it is a
 * parse failure and as netError otherwise.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.bean.BalanceDetailModel;
import com.quarevio.xiaotaoxin.model.CommonSubscriber;
import com.quarevio.xiaotaoxin.model.DataManager;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.RxPresenter;
import com.quarevio.xiaotaoxin.rx.RxUtil;
import com.quarevio.xiaotaoxin.rx.base.contract.BalanceDetailContract;
import com.google.gson.JsonParseException;

import java.text.ParseException;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;

public class BalanceDetailPresenter extends RxPresenter<BalanceDetailContract.View>
        implements BalanceDetailContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public BalanceDetailPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void balanceDetail(String uid, String stype) {
        // uid and stype are forwarded unchanged; the caller decides which kind of balance records
        // is requested.
        addSubscribe(mDataManager.balanceDetail(uid,stype)
                .compose(RxUtil.<HttpResponse<List<BalanceDetailModel>>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<List<BalanceDetailModel>>>(mView) {
                    @Override
                    public void onNext(HttpResponse<List<BalanceDetailModel>> listHttpResponse) {
                        // The whole response, not only the unwrapped list, goes to the view, so
                        // the view reads the list from the response itself.
                        if (listHttpResponse.getError()==0){
                            mView.balanceDetail(listHttpResponse);
                        }else {
                            mView.dataError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // These callbacks call mView with no emptiness check.
                        if ((e instanceof JsonParseException) || (e instanceof JSONException)
                                || (e instanceof ParseException)){
                            mView.dataError();
                        }else {
                            mView.netError();
                        }
                    }
                }));
    }
}
