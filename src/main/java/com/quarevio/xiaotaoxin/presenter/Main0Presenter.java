/*
 * Requests one page of home-page content from DataManager and forwards it to the Main0Contract
 * view, together with the page number that was asked for. Both callbacks first check the view with
 * OtherUtil.isEmpty and stop if it reports empty, so a reply that arrives at that point is
 * dropped. Error code 0 delivers the data, and a nonzero code passes the server message to
 * dataError. Parse exceptions send a fixed message, and other throwables go to netError.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.bean.Main0Model;
import com.quarevio.xiaotaoxin.model.CommonSubscriber;
import com.quarevio.xiaotaoxin.model.DataManager;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.RxPresenter;
import com.quarevio.xiaotaoxin.rx.RxUtil;
import com.quarevio.xiaotaoxin.rx.base.contract.Main0Contract;
import com.google.gson.JsonParseException;
import com.lzj.gallery.library.util.OtherUtil;

import java.text.ParseException;

import javax.inject.Inject;

import org.json.JSONException;

public class Main0Presenter extends RxPresenter<Main0Contract.View> implements Main0Contract.Presenter {
    private DataManager mDataManager;
    @Inject
    public Main0Presenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void main0(int page,  String auth) {
        // The int page is converted with String.valueOf, so page 3 is sent as "3".
        addSubscribe(mDataManager.homePageRequest(String.valueOf(page), auth).compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<Main0Model>>(mView) {
                    @Override
                    public void onNext(HttpResponse<Main0Model> main0ModelHttpResponse) {
                        if (OtherUtil.isEmpty(mView)){
                            return;
                        }
                        if (main0ModelHttpResponse.getError() == 0){
                            // page is the captured method argument, so the view learns which
                            // request this reply answers even when several pages have been
                            // requested.
                            mView.main0(main0ModelHttpResponse, page);
                        } else {
                            mView.dataError(main0ModelHttpResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (OtherUtil.isEmpty(mView)){
                            return;
                        }
                        if (e instanceof JsonParseException|| e instanceof JSONException
                                ||e instanceof ParseException){ // 解析错误
                            mView.dataError("数据解析失败");
                        }else{
                            mView.netError();
                        }
                    }
                }));
    }
}
