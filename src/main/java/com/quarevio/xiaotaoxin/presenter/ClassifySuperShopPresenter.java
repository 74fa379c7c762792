/*
 * Presenter that loads the shop list for one category type through DataManager and passes it to
 * the view. The flow matches the other presenters: the shared scheduler transformer, addSubscribe
 * tracking, and dispatch on the response's error field. Here, though, every view call sits inside
 * try/catch, so an exception thrown by the view is printed and goes no further than onNext or
 * onError.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.bean.classify.ShopInfoDetails;
import com.quarevio.xiaotaoxin.model.CommonSubscriber;
import com.quarevio.xiaotaoxin.model.DataManager;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.RxPresenter;
import com.quarevio.xiaotaoxin.rx.RxUtil;
import com.quarevio.xiaotaoxin.rx.base.contract.ClassifySuperShopContract;
import com.google.gson.JsonParseException;

import java.text.ParseException;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;

public class ClassifySuperShopPresenter extends RxPresenter<ClassifySuperShopContract.View> implements ClassifySuperShopContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public ClassifySuperShopPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void classifyDataRequest(int type) {
        // type selects the category whose shops are requested; it is passed to DataManager
        // unchanged.
        addSubscribe(mDataManager.getHomeClassifySuperShop(type)
                .compose(RxUtil.<HttpResponse<List<ShopInfoDetails>>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<List<ShopInfoDetails>>>(mView) {
                    @Override
                    public void onNext(HttpResponse<List<ShopInfoDetails>> listHttpResponse) {
                        try {
                            // Error code 0 hands the whole response to getHomeClassifySuperShop;
                            // any other code shows the empty-data state.
                            if (listHttpResponse.getError()==0){
                                mView.getHomeClassifySuperShop(listHttpResponse);
                            }else {
                                mView.mNullData();
                            }
                        } catch (Exception e) {
                            // A failure inside the view's handling is only printed here, so the
                            // subscriber still returns normally.
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            // Parse failures show the empty state, other throwables show the
                            // network-error state, and the surrounding catch absorbs anything the
                            // view throws in response.
                            if ((e instanceof JsonParseException) || (e instanceof JSONException)
                                    || (e instanceof ParseException)){
                                mView.mNullData();
                            }else {
                                mView.mNetError();
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                }));
    }
}
