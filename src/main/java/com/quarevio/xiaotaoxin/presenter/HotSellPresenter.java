/*
 * Loads one HotSellData page through baoyouRequestVersion2 and reports it to the view. A non-zero
 * error code and a parse exception both reach empty, and only other throwables reach error. As a
 * result, the view sees a malformed payload and an empty result the same way.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.bean.HotSellData;
import com.quarevio.xiaotaoxin.model.CommonSubscriber;
import com.quarevio.xiaotaoxin.model.DataManager;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.RxPresenter;
import com.quarevio.xiaotaoxin.rx.RxUtil;
import com.quarevio.xiaotaoxin.rx.base.contract.HotSellContract;
import com.google.gson.JsonParseException;

import java.text.ParseException;

import javax.inject.Inject;

import org.json.JSONException;

public class HotSellPresenter extends RxPresenter<HotSellContract.View> implements HotSellContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public HotSellPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void baoyouVersion2(String openid, String string) {
        addSubscribe(mDataManager.baoyouRequestVersion2(openid,string)
        .compose(RxUtil.rxSchedulerHelper())
        .subscribeWith(new CommonSubscriber<HttpResponse<HotSellData>>(mView) {
            @Override
            public void onNext(HttpResponse<HotSellData> hotSellDataHttpResponse) {
                if (hotSellDataHttpResponse.getError()==0){
                    mView.hotSellData(hotSellDataHttpResponse);
                }else {
                    mView.empty();
                }
            }

            // A Gson, org.json or java.text parse exception is treated as an empty result here,
            // not as an error.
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
