/*
 * Loads one page of lecture room entries from DataManager and passes them to the
 * LectureRoomContract view. Error code 0 delivers the list through the view's getLectureRoom. A
 * nonzero code and a parse exception both end in dataError, and any other throwable is reported as
 * netError.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.bean.LectureRoomModel;
import com.quarevio.xiaotaoxin.model.CommonSubscriber;
import com.quarevio.xiaotaoxin.model.DataManager;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.RxPresenter;
import com.quarevio.xiaotaoxin.rx.RxUtil;
import com.quarevio.xiaotaoxin.rx.base.contract.LectureRoomContract;
import com.google.gson.JsonParseException;

import java.text.ParseException;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;

public class LectureRoomPresenter extends RxPresenter<LectureRoomContract.View> implements LectureRoomContract.Presenter {

    private DataManager mDataManager;
    @Inject
    public LectureRoomPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void getLectureRoom(int page) {
        // Unlike the String pages of the search presenters, the page here is an int handed
        // straight to DataManager.
        addSubscribe(mDataManager.getLectureRoom(page).compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<List<LectureRoomModel>>>(mView) {
                    @Override
                    public void onNext(HttpResponse<List<LectureRoomModel>> listHttpResponse) {
                        // The view receives the full HttpResponse and must unwrap the list itself.
                        // An empty list with error 0 still counts as success.
                        if (listHttpResponse.getError() == 0){
                            mView.getLectureRoom(listHttpResponse);
                        }else {
                            mView.dataError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof JsonParseException|| e instanceof JSONException
                                ||e instanceof ParseException){ // 解析错误
                            mView.dataError();
                        }else{
                            mView.netError();
                        }
                    }
                }));
    }
}
