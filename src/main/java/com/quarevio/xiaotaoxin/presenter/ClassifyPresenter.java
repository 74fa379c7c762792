/*
 * Presenter that loads the home category data through DataManager and passes it to the classify
 * view. The request takes no arguments, runs through the shared scheduler transformer and is
 * registered with addSubscribe. An error code of 0 delivers the response through getHomeClassify.
 * Any other code, or a JSON or parse failure, is shown as mNullData, and every other thrown error
 * as mNetError.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.bean.classify.HomeClassifyModel;
import com.quarevio.xiaotaoxin.model.CommonSubscriber;
import com.quarevio.xiaotaoxin.model.DataManager;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.RxPresenter;
import com.quarevio.xiaotaoxin.rx.RxUtil;
import com.quarevio.xiaotaoxin.rx.base.contract.ClassifyContract;
import com.google.gson.JsonParseException;

import java.text.ParseException;

import javax.inject.Inject;

import org.json.JSONException;

public class ClassifyPresenter extends RxPresenter<ClassifyContract.View> implements ClassifyContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public ClassifyPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void classifyDataRequest() {
        addSubscribe(mDataManager.getHomeClassify()
                .compose(RxUtil.<HttpResponse<HomeClassifyModel>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<HomeClassifyModel>>(mView) {
                    @Override
                    public void onNext(HttpResponse<HomeClassifyModel> homeClassifyModel) {
                        // A reply that arrives but carries a non-zero error code gets the same
                        // empty-data treatment as an unparseable body.
                        if (homeClassifyModel.getError()==0){
                            mView.getHomeClassify(homeClassifyModel);
                        }else {
                            mView.mNullData();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Sorting by exception type keeps the two screens apart: unreadable
                        // content leads to the empty view, and a transport problem leads to the
                        // network-error view.
                        if ((e instanceof JsonParseException) || (e instanceof JSONException)
                                || (e instanceof ParseException)){
                            mView.mNullData();
                        }else {
                            mView.mNetError();
                        }
                    }
                }));
    }
}
