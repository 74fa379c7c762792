/*
 * Serves a team search screen with two independent requests through the data manager: a keyword
 * search of a user's fans, and a vipNomal call with user id, teamAId and token. Each applies the
 * shared scheduler transform and is registered through addSubscribe. The fan search separates
 * parse failures from network failures, while vipNomal reports every failure the same way.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.bean.FansLowerModel;
import com.quarevio.xiaotaoxin.model.CommonSubscriber;
import com.quarevio.xiaotaoxin.model.DataManager;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.RxPresenter;
import com.quarevio.xiaotaoxin.rx.RxUtil;
import com.quarevio.xiaotaoxin.rx.base.contract.SearchTeamContract;
import com.google.gson.JsonParseException;

import java.text.ParseException;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;

public class SearchTeamPresenter extends RxPresenter<SearchTeamContract.View> implements SearchTeamContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public SearchTeamPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void fansFind(String userId, String keyword) {
        // Results arrive as a FansLowerModel list; only an error value of 0 reaches fansFind, any
        // other value calls dataError.
        addSubscribe(mDataManager.fansFind(userId,keyword)
        .compose(RxUtil.rxSchedulerHelper())
        .subscribeWith(new CommonSubscriber<HttpResponse<List<FansLowerModel>>>(mView) {
            @Override
            public void onNext(HttpResponse<List<FansLowerModel>> listHttpResponse) {
                if (listHttpResponse.getError()==0){
                    mView.fansFind(listHttpResponse);
                }else {
                    mView.dataError();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Gson, org.json and java.text parse exceptions become dataError; any other
                // throwable becomes netError.
                if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
                    mView.dataError();
                } else {
                    mView.netError();
                }
            }
        }));
    }

    @Override
    public void vipNomal(String userId, String teamAId, String token) {
        // The token is forwarded unchanged along with the two ids; success passes the raw response
        // to vipNomal.
        addSubscribe(mDataManager.vipNomal(userId,teamAId,token)
        .compose(RxUtil.rxSchedulerHelper())
        .subscribeWith(new CommonSubscriber<HttpResponse<Object>>(mView) {
            @Override
            public void onNext(HttpResponse<Object> objectHttpResponse) {
                if (objectHttpResponse.getError()==0){
                    mView.vipNomal(objectHttpResponse);
                }else {
                    mView.vipNomalError();
                }
            }

            @Override
            public void onError(Throwable e) {
                // All throwables, of any type, share the vipNomalError path with nonzero error
                // values.
                mView.vipNomalError();
            }
        }));
    }
}
