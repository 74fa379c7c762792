/*
 * Presenter for a product detail screen that makes four kinds of request through DataManager and
 * reports each to one view. Every request runs through the shared scheduler transformer and is
 * registered with addSubscribe. The response's error field decides success, with 0 meaning
 * success. The methods handle failure differently: the two detail calls report the server message,
 * search failures show an empty result, and the recommendation call shows only network errors.
 * Every callback reads mView when it fires.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.bean.DanPinModel;
import com.quarevio.xiaotaoxin.bean.DetailJdModel;
import com.quarevio.xiaotaoxin.bean.HotSellData;
import com.quarevio.xiaotaoxin.model.CommonSubscriber;
import com.quarevio.xiaotaoxin.model.DataManager;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.RxPresenter;
import com.quarevio.xiaotaoxin.rx.RxUtil;
import com.quarevio.xiaotaoxin.rx.base.contract.DetailJdContract;
import com.google.gson.JsonParseException;

import java.text.ParseException;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;

public class DetailJdPresenter extends RxPresenter<DetailJdContract.View> implements DetailJdContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public DetailJdPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void jdDetail(String authorization, String timestamp) {
        // authorization and timestamp go to DataManager as given; this presenter neither builds
        // nor checks them.
        addSubscribe(mDataManager.jdDetail(authorization,timestamp)
                .compose(RxUtil.<HttpResponse<DetailJdModel>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<DetailJdModel>>(mView) {
                    @Override
                    public void onNext(HttpResponse<DetailJdModel> jdModelHttpResponse) {
                        if (jdModelHttpResponse.getError()==0){
                            mView.jdData(jdModelHttpResponse);
                        }else {
                            // On a non-zero code, the server's own msg text is shown to the user.
                            mView.dataError(jdModelHttpResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if ((e instanceof JsonParseException) || (e instanceof JSONException)
                                || (e instanceof ParseException)){
                            // A parse failure has no server message, so a fixed literal text is
                            // passed to dataError instead.
                            mView.dataError("数据错误");
                        }else {
                            mView.netError();
                        }
                    }
                }));
    }

    /**
     * Same handling as jdDetail, and the result also goes to mView.jdData, so the view gets both
     * sources through one callback and one DetailJdModel type.
     */
    @Override
    public void pddDetail(String authorization, String timestamp) {
        addSubscribe(mDataManager.pddDetail(authorization,timestamp)
                .compose(RxUtil.<HttpResponse<DetailJdModel>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<DetailJdModel>>(mView) {
                    @Override
                    public void onNext(HttpResponse<DetailJdModel> jdModelHttpResponse) {
                        if (jdModelHttpResponse.getError()==0){
                            mView.jdData(jdModelHttpResponse);
                        }else {
                            mView.dataError(jdModelHttpResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if ((e instanceof JsonParseException) || (e instanceof JSONException)
                                || (e instanceof ParseException)){
                            mView.dataError("数据错误");
                        }else {
                            mView.netError();
                        }
                    }
                }));
    }

    /**
     * Search collapses every failure into searchEmpty: a non-zero code and any thrown error alike.
     */
    @Override
    public void searchMain(String authorization, String timestamp) {
        addSubscribe(mDataManager.searchMain(authorization,timestamp)
                .compose(RxUtil.<HttpResponse<List<DanPinModel>>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<List<DanPinModel>>>(mView) {
                    @Override
                    public void onNext(HttpResponse<List<DanPinModel>> dataModel) {
                        if (dataModel.getError()==0){
                            mView.searchResult(dataModel);
                        }else {
                            mView.searchEmpty();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.searchEmpty();
                    }
                }));
    }

    /**
     * Requests recommendations for goodId with token through recomRequestVersion2.
     */
    @Override
    public void likeToDetail(String token, String goodId, String from) {
        addSubscribe(mDataManager.recomRequestVersion2(token,goodId)
                .compose(RxUtil.<HttpResponse<HotSellData>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<HotSellData>>(mView) {
                    @Override
                    public void onNext(HttpResponse<HotSellData> hotSellData) {
                        // A non-zero error code leads to no view call at all.
                        if (hotSellData.getError()==0){
                            mView.otherDetail(hotSellData);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Parse failures are left silent, and only other throwables reach
                        // netError.
                        if ((e instanceof JsonParseException) || (e instanceof JSONException)
                                || (e instanceof ParseException)){

                        }else {
                            mView.netError();
                        }
                    }
                }));
    }
}
