/*
 * Loads the message list for a user and routes the outcome to the view. A response with error code
 * 0 goes to messageData and any other code goes to dataError. Thrown errors are split by type:
 * parse exceptions count as bad data and everything else counts as a network error.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.bean.MessageModel;
import com.quarevio.xiaotaoxin.model.CommonSubscriber;
import com.quarevio.xiaotaoxin.model.DataManager;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.RxPresenter;
import com.quarevio.xiaotaoxin.rx.RxUtil;
import com.quarevio.xiaotaoxin.rx.base.contract.MessageContract;
import com.google.gson.JsonParseException;

import java.text.ParseException;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;

/**
 * des:消息界面
 */

public class MessagePresenter extends RxPresenter<MessageContract.View> implements MessageContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public MessagePresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    /**
     * The subscriber returned by subscribeWith is registered through addSubscribe. Its callbacks
     * read mView when they run, not when the request starts.
     */
    @Override
    public void messageRequest(String userId, String token) {
        addSubscribe(mDataManager.messageRequest(userId,token)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<List<MessageModel>>>(mView) {
                    @Override
                    public void onNext(HttpResponse<List<MessageModel>> listHttpResponse) {
                        if (listHttpResponse.getError() == 0){
                            mView.messageData(listHttpResponse);
                        }else {
                            mView.dataError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Gson, org.json and java.text parse exceptions share dataError, since
                        // each means the reply could not be read. Anything else, for example a
                        // timeout, goes to netError.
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
