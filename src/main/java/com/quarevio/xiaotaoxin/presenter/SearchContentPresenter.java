/*
 * Runs two kinds of product search through the data manager and hands the resulting DanPinModel
 * lists to the same view callback. searchListData queries by goods title with sort, page and size;
 * searchAllNetData queries by keywords with sort, filter, page and type. Both apply the shared
 * scheduler transform, register with addSubscribe, and split failures the same way: nonzero error
 * values and parse exceptions go to dataError, other throwables go to netError. They differ in one
 * respect: only searchListData guards the view callback itself.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.bean.DanPinModel;
import com.quarevio.xiaotaoxin.model.CommonSubscriber;
import com.quarevio.xiaotaoxin.model.DataManager;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.RxPresenter;
import com.quarevio.xiaotaoxin.rx.RxUtil;
import com.quarevio.xiaotaoxin.rx.base.contract.SearchContentContract;
import com.google.gson.JsonParseException;

import java.text.ParseException;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;

public class SearchContentPresenter extends RxPresenter<SearchContentContract.View> implements SearchContentContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public SearchContentPresenter(DataManager mDataManager){

        this.mDataManager = mDataManager;
    }


    @Override
    public void searchListData(String goodsTitle, String sort, String page, String size) {
        addSubscribe(mDataManager.searchRequest(goodsTitle,sort,page,size)
        .compose(RxUtil.rxSchedulerHelper())
        .subscribeWith(new CommonSubscriber<HttpResponse<List<DanPinModel>>>(mView) {
            @Override
            public void onNext(HttpResponse<List<DanPinModel>> listHttpResponse) {
                if (listHttpResponse.getError()==0){
                    // An exception thrown while the view handles the list is caught and reported
                    // as dataError rather than reaching onError.
                    try {
                        mView.searchListResult(listHttpResponse);
                    }catch (Exception e){
                        mView.dataError();
                    }
                }else {
                    mView.dataError();
                }
            }

            @Override
            public void onError(Throwable e) {

                // Gson, org.json and java.text parse exceptions all count as bad data; anything
                // else, such as a dropped connection, is reported as a network error.
                if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
                    mView.dataError();
                } else {
                    mView.netError();
                }
            }
        }));
    }

    @Override
    public void searchAllNetData(String keywords, String sort, String filter, String page, String type) {
        addSubscribe(mDataManager.searchAllNetData(keywords,sort,filter,page,type)
        .compose(RxUtil.rxSchedulerHelper())
        .subscribeWith(new CommonSubscriber<HttpResponse<List<DanPinModel>>>(mView) {
            @Override
            public void onNext(HttpResponse<List<DanPinModel>> listHttpResponse) {
                if (listHttpResponse.getError()==0){
                    // No try block here: an exception thrown by searchListResult propagates out of
                    // onNext.
                    mView.searchListResult(listHttpResponse);
                }else {
                    mView.dataError();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
                    mView.dataError();
                } else {
                    mView.netError();
                }
            }
        }));
    }
}
