/*
 * Loads a user's paged ShaiDan management list through DataManager and routes the outcome to the
 * view. A zero error code delivers the response, a nonzero code or a parse failure shows the empty
 * state, and any other throwable shows the network error.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.bean.MoreComment;
import com.quarevio.xiaotaoxin.model.CommonSubscriber;
import com.quarevio.xiaotaoxin.model.DataManager;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.RxPresenter;
import com.quarevio.xiaotaoxin.rx.RxUtil;
import com.quarevio.xiaotaoxin.rx.base.contract.ShaiDanManagerContract;
import com.google.gson.JsonParseException;

import java.text.ParseException;

import javax.inject.Inject;

import org.json.JSONException;

public class ShaiDanManagerPresenter extends RxPresenter<ShaiDanManagerContract.View> implements ShaiDanManagerContract.Presenter {

    /**
     * Set once by the injected constructor and used for every request.
     */
    private DataManager mDataManager;

    @Inject
    public ShaiDanManagerPresenter(DataManager mDataManager){
        this.mDataManager = mDataManager;
    }

    @Override
    public void shaidanManager(String user_id, String page) {
            // The disposable returned by subscribeWith goes to RxPresenter's addSubscribe; user_id
            // and page are forwarded unchanged as strings, with no parsing or checks here.
            addSubscribe(mDataManager.shaidanManager(user_id, page)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<MoreComment>>(mView) {
                    @Override
                    public void onNext(HttpResponse<MoreComment> value) {
                        // Error code 0 is the only success value; for example a response with
                        // error 1 reaches empty(), not shaidanManager().
                        if (value.getError() == 0){
                            mView.shaidanManager(value);
                        }else {
                            mView.empty();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // parse failures count as empty data, anything else as a network error
                        if (e instanceof JsonParseException || e instanceof JSONException
                                || e instanceof ParseException) {
                            mView.empty();
                        }else {
                            mView.error();
                        }
                    }
                })
        );

    }
}
