/*
 * Requests a list of TimeBuyModel items from DataManager.timelimit and passes the reply to the
 * attached view. Failures are split into parse failures, reported through dataError, and
 * everything else, reported through netError.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.bean.home_model.TimeBuyModel;
import com.quarevio.xiaotaoxin.model.CommonSubscriber;
import com.quarevio.xiaotaoxin.model.DataManager;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.RxPresenter;
import com.quarevio.xiaotaoxin.rx.RxUtil;
import com.quarevio.xiaotaoxin.rx.base.contract.TimeLimitContract;
import com.google.gson.JsonParseException;

import java.text.ParseException;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;

public class TimeLimitPresenter extends RxPresenter<TimeLimitContract.View> implements TimeLimitContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public TimeLimitPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }


    @Override
    public void timelimit(String from, String limit) {
        // from and limit are forwarded unchanged. The shared scheduler transformer is applied
        // before subscribing, and the subscription is handed to the base presenter through
        // addSubscribe.
        addSubscribe(mDataManager.timelimit(from, limit)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<List<TimeBuyModel>>>(mView) {

                    @Override
                    public void onNext(HttpResponse<List<TimeBuyModel>> httpResponse) {
                        // Every reply reaches success whatever its error code, because no code
                        // check is made at this level.
                        mView.success(httpResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Gson's JsonParseException, org.json's JSONException and java.text's
                        // ParseException count as bad data and call dataError. Anything else, for
                        // example an IOException from a dropped connection, calls netError.
                        if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException){
                            mView.dataError();
                        } else {
                            mView.netError();
                        }
                    }
                }));
    }
}
