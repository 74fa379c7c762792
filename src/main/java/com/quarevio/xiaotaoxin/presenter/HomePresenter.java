/*
 * Issues two independent requests through the injected DataManager, each reporting to the view
 * held in mView. One fetches the home page for a page and user; the other fetches a DanPinModel
 * list for a page, sort key and user. Both observables pass through RxUtil's shared transformer
 * into a CommonSubscriber bound to that view, and addSubscribe from RxPresenter keeps each
 * subscription. The two methods share only mDataManager and the view, so neither depends on the
 * other having run. In both, parse exceptions from Gson, org.json or java.text become dataError
 * and other throwables become netError.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.bean.DanPinModel;
import com.quarevio.xiaotaoxin.bean.HomeModel;
import com.quarevio.xiaotaoxin.model.CommonSubscriber;
import com.quarevio.xiaotaoxin.model.DataManager;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.RxPresenter;
import com.quarevio.xiaotaoxin.rx.RxUtil;
import com.quarevio.xiaotaoxin.rx.base.contract.HomeContract;
import com.google.gson.JsonParseException;

import java.text.ParseException;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;

/**
 * desc:首页
 */

public class HomePresenter extends RxPresenter<HomeContract.View> implements HomeContract.Presenter{

    private DataManager mDataManager;

    @Inject
    public HomePresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void homepageRequest(String page, String userid) {
        addSubscribe(mDataManager.homepageRequest(page,userid)
                .compose(RxUtil.<HttpResponse<HomeModel>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<HomeModel>>(mView) {
                    @Override
                    public void onNext(HttpResponse<HomeModel> newsItemHttpBean) {
                        // No error-code check here: homePageData receives every response, so the
                        // view must inspect the error field.
                        mView.homePageData(newsItemHttpBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof JsonParseException
                                ||e instanceof JSONException
                                ||e instanceof ParseException) {
                            mView.dataError();
                        } else {
                            mView.netError();
                        }
                    }
                }));
    }

    @Override
    public void danpinListRequest(String page, String sort, String userid) {
        addSubscribe(mDataManager.danpinRequest(page,sort,userid)
                .compose(RxUtil.<HttpResponse<List<DanPinModel>>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<List<DanPinModel>>>(mView) {
                    @Override
                    public void onNext(HttpResponse<List<DanPinModel>> newsItemHttpBean) {
                        // Only a zero error code delivers the list; any other code is reported
                        // like a parse failure, via dataError.
                        if (newsItemHttpBean.getError() == 0) {
                            mView.danpinListData(newsItemHttpBean);
                        } else {
                            mView.dataError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same parse-versus-network split as homepageRequest.
                        if (e instanceof JsonParseException
                                ||e instanceof JSONException
                                ||e instanceof ParseException) {
                            mView.dataError();
                        } else {
                            mView.netError();
                        }
                    }
                }));
    }
}
