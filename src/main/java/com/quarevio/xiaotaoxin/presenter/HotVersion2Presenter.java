/*
 * Serves four list queries that all yield HotSellVersionModel2 and share one reporting path:
 * hotSellData on error code 0, empty on a non-zero code or a parse exception, and error on any
 * other throwable. The methods differ only in which DataManager call they make and which paging or
 * filter strings they forward. Because all four deliver to the same hotSellData callback, the
 * callback alone does not tell the view which query produced a result.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.bean.HotSellVersionModel2;
import com.quarevio.xiaotaoxin.model.CommonSubscriber;
import com.quarevio.xiaotaoxin.model.DataManager;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.RxPresenter;
import com.quarevio.xiaotaoxin.rx.RxUtil;
import com.quarevio.xiaotaoxin.rx.base.contract.HotVersion2Contract;
import com.google.gson.JsonParseException;

import java.text.ParseException;

import javax.inject.Inject;

import org.json.JSONException;

public class HotVersion2Presenter extends RxPresenter<HotVersion2Contract.View> implements HotVersion2Contract.Presenter {
    private DataManager mDataManager;

    @Inject
    public HotVersion2Presenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    /**
     * page and limit stay strings and are forwarded to hotVersionRequest as given, together with
     * openiid and uid; for example, "2" and "20" are passed unparsed.
     */
    @Override
    public void hotVersion2(String openiid, String page, String limit, String uid) {
        addSubscribe(mDataManager.hotVersionRequest(openiid,page,limit,uid)
        .compose(RxUtil.rxSchedulerHelper())
        .subscribeWith(new CommonSubscriber<HttpResponse<HotSellVersionModel2>>(mView) {
            @Override
            public void onNext(HttpResponse<HotSellVersionModel2> better) {
                if (better.getError()==0){
                    mView.hotSellData(better);
                }else {
                    mView.empty();
                }
            }

            // A parse exception counts as empty rather than error, so only throwables such as a
            // connection failure reach error.
            @Override
            public void onError(Throwable e) {
                if (e instanceof JsonParseException || e instanceof JSONException ||
                        e instanceof ParseException) {
                    mView.empty();
                }else {
                    mView.error();
                }
            }
        }));
    }

    /**
     * Same routing as hotVersion2, but it calls hotAdvertVersion and takes no limit argument.
     */
    @Override
    public void hotAdvertVersion2(String openiid, String page,String uid) {
        addSubscribe(mDataManager.hotAdvertVersion(openiid,page,uid)
        .compose(RxUtil.rxSchedulerHelper())
        .subscribeWith(new CommonSubscriber<HttpResponse<HotSellVersionModel2>>(mView) {
            @Override
            public void onNext(HttpResponse<HotSellVersionModel2> better) {
                if (better.getError()==0){
                    mView.hotSellData(better);
                }else {
                    mView.empty();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof JsonParseException || e instanceof JSONException ||
                        e instanceof ParseException) {
                    mView.empty();
                }else {
                    mView.error();
                }
            }
        }));
    }

    /**
     * Takes no openiid; only the timelimit string and uid reach timeLimitVersion2.
     */
    @Override
    public void timeLimitVersion2(String timelimit,String uid) {
        addSubscribe(mDataManager.timeLimitVersion2(timelimit,uid)
        .compose(RxUtil.rxSchedulerHelper())
        .subscribeWith(new CommonSubscriber<HttpResponse<HotSellVersionModel2>>(mView) {
            @Override
            public void onNext(HttpResponse<HotSellVersionModel2> better) {
                if (better.getError()==0){
                    mView.hotSellData(better);
                }else {
                    mView.empty();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof JsonParseException || e instanceof JSONException ||
                        e instanceof ParseException){
                    mView.empty();
                }else{
                    mView.error();
                }
            }
        }));
    }

    /**
     * Sends an order string in place of uid through hotVersion3. Results still arrive at
     * hotSellData, so the view must track which query it started.
     */
    @Override
    public void hotVersion3(String openiid, String page, String order) {
        addSubscribe(mDataManager.hotVersion3(openiid, page, order)
        .compose(RxUtil.rxSchedulerHelper())
        .subscribeWith(new CommonSubscriber<HttpResponse<HotSellVersionModel2>>(mView) {
            @Override
            public void onNext(HttpResponse<HotSellVersionModel2> better) {
                if (better.getError()==0){
                    mView.hotSellData(better);
                }else {
                    mView.empty();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof JsonParseException || e instanceof JSONException ||
                        e instanceof ParseException) {
                    mView.empty();
                }else {
                    mView.error();
                }
            }
        }));
    }
}
