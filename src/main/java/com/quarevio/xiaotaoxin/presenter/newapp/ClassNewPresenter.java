/*
 * Fetches one page of list data for the ClassNewContract view. sortListRequestBig forwards its
 * five strings in order to the DataManager method of the same name, applies RxUtil's scheduler
 * transformer, and registers a CommonSubscriber over mView through addSubscribe. Error code 0
 * passes the full MoreData response to the view's own sortListRequestBig; any other code sends the
 * server message to dataError.
 */
package com.quarevio.xiaotaoxin.presenter.newapp;

import com.quarevio.xiaotaoxin.bean.MoreData;
import com.quarevio.xiaotaoxin.model.CommonSubscriber;
import com.quarevio.xiaotaoxin.model.DataManager;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.RxPresenter;
import com.quarevio.xiaotaoxin.rx.RxUtil;
import com.quarevio.xiaotaoxin.rx.base.contract.newapp.ClassNewContract;
import com.google.gson.JsonParseException;

import java.text.ParseException;

import javax.inject.Inject;

import org.json.JSONException;

public class ClassNewPresenter extends RxPresenter<ClassNewContract.View> implements ClassNewContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public ClassNewPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void sortListRequestBig(String firSort, String secSort,String sort,
                         String page,String size) {
        // page and size are passed as strings and are not checked here, so a page of "0" reaches
        // the server exactly as given.
        addSubscribe(mDataManager.sortListRequestBig(firSort, secSort, sort, page,size)
                .compose(RxUtil.<HttpResponse<MoreData>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<MoreData>>(mView) {
                    @Override
                    public void onNext(HttpResponse<MoreData> moreDataHttpResponse) {
                        if (moreDataHttpResponse.getError() == 0){
                            mView.sortListRequestBig(moreDataHttpResponse);
                        } else {
                            mView.dataError(moreDataHttpResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Parse failures from Gson, org.json or java.text get one fixed message,
                        // and all other errors get a fixed network message.
                        if (e instanceof JsonParseException || e instanceof JSONException
                                || e instanceof ParseException ) {
                            mView.dataError("数据解析异常");
                        } else {
                            mView.dataError("网络异常");
                        }
                    }
                })
        );
    }
}
