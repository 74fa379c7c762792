/*
 * Fetches the question list through DataManager and hands it to the bound QuestionContract.View.
 * The request stream passes through RxUtil.rxSchedulerHelper, is subscribed with a
 * CommonSubscriber built from the view, and is registered with addSubscribe.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.bean.QuestionModel;
import com.quarevio.xiaotaoxin.model.CommonSubscriber;
import com.quarevio.xiaotaoxin.model.DataManager;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.RxPresenter;
import com.quarevio.xiaotaoxin.rx.RxUtil;
import com.quarevio.xiaotaoxin.rx.base.contract.QuestionContract;
import com.google.gson.JsonParseException;

import java.text.ParseException;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;

public class QuestionPresenter extends RxPresenter<QuestionContract.View> implements
        QuestionContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public QuestionPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void questionRequest() {
        addSubscribe(mDataManager.questionRequest()
                .compose(RxUtil.<HttpResponse<List<QuestionModel>>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<List<QuestionModel>>>(mView){
                    @Override
                    public void onNext(HttpResponse<List<QuestionModel>> listHttpResponse) {
                        // A zero error code delivers the whole response, list included. A nonzero
                        // code is shown as no data through mNullData rather than as an error.
                        if(listHttpResponse.getError() ==0){
                            mView.questionData(listHttpResponse);
                        }else{
                            mView.mNullData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Parse failures end in the same mNullData state as a nonzero error code,
                        // so the view cannot tell the two apart; other throwables go to mNetError.
                        if (e instanceof JsonParseException || e instanceof JSONException
                                || e instanceof ParseException) {
                            mView.mNullData();
                        } else {
                            mView.mNetError();
                        }
                    }
                })
        );
    }

}
