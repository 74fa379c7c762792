/*
 * Loads the MomentModel list for a user and routes the result to the view. Error code 0 delivers
 * the list through momentModelData, and any other code calls dataError. Thrown errors are split by
 * type in onError.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.bean.MomentModel;
import com.quarevio.xiaotaoxin.model.CommonSubscriber;
import com.quarevio.xiaotaoxin.model.DataManager;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.RxPresenter;
import com.quarevio.xiaotaoxin.rx.RxUtil;
import com.quarevio.xiaotaoxin.rx.base.contract.MomentsModelContract;
import com.google.gson.JsonParseException;

import java.text.ParseException;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;

/**
 * des:朋友圈商品
 */

public class MomentsModelPresenter extends RxPresenter<MomentsModelContract.View> implements MomentsModelContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public MomentsModelPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void momentModel(String userId, String token) {
        // The subscriber returned by subscribeWith is handed to addSubscribe. Its callbacks read
        // mView at the time they run.
        addSubscribe(mDataManager.momentModel(userId,token)
        .compose(RxUtil.rxSchedulerHelper())
        .subscribeWith(new CommonSubscriber<HttpResponse<List<MomentModel>>>(mView) {
            @Override
            public void onNext(HttpResponse<List<MomentModel>> listHttpResponse) {
                if (listHttpResponse.getError() == 0){
                    mView.momentModelData(listHttpResponse);
                }else {
                    mView.dataError();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Gson, org.json and java.text parse exceptions are treated as unreadable data and
                // go to dataError. Anything else, for example a connection failure, goes to
                // netError.
                if (e instanceof JsonParseException || e instanceof JSONException
                        || e instanceof ParseException ){
                    mView.dataError();
                }else {
                    mView.netError();
                }
            }
        }));
    }
}
