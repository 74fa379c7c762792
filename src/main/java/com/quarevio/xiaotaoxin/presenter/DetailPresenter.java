/*
 * Drives the product detail screen: each public method starts one request through the injected
 * DataManager, passes it through RxUtil.rxSchedulerHelper, and hands the resulting subscription to
 * addSubscribe from the RxPresenter base. Results go back to mView, which each callback reads when
 * it fires rather than at call time. Success is decided by the response's error code: zero
 * forwards the HttpResponse to a view method, and any other value goes to an empty or dataError
 * callback. In four methods, thrown errors are split by type: JSON or text parse exceptions count
 * as bad data, and every other throwable counts as a network failure.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.bean.DanPinModel;
import com.quarevio.xiaotaoxin.bean.GoodDetailModel;
import com.quarevio.xiaotaoxin.bean.HotSellData;
import com.quarevio.xiaotaoxin.model.CommonSubscriber;
import com.quarevio.xiaotaoxin.model.DataManager;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.RxPresenter;
import com.quarevio.xiaotaoxin.rx.RxUtil;
import com.quarevio.xiaotaoxin.rx.base.contract.DetailContract;
import com.google.gson.JsonParseException;
import com.lzj.gallery.library.util.OtherUtil;

import java.text.ParseException;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;

public class DetailPresenter extends RxPresenter<DetailContract.View> implements DetailContract.Presenter {
    /**
     * The source for every request in this presenter; it is set once by the injected constructor
     * and never reassigned here.
     */
    private DataManager mDataManager;

    @Inject
    public DetailPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    /**
     * Loads the detail for openiid and itemId. A response whose error code is 0 reaches
     * listDetail, and any other code, for example 1, reaches dataError instead.
     */
    @Override
    public void listToDetailData(String openiid, String itemId) {
        addSubscribe(mDataManager.detailRequest(openiid, itemId)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<GoodDetailModel>>(mView) {

                    @Override
                    public void onNext(HttpResponse<GoodDetailModel> better) {
                        if (better.getError()==0){
                            mView.listDetail(better);
                        }else {
                            mView.dataError();
                        }
                    }

                    // Gson, org.json and java.text parse failures become dataError, so the view
                    // can tell a malformed payload from a transport fault. A
                    // SocketTimeoutException matches none of these types and reaches netError.
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof JsonParseException || e instanceof JSONException ||
                                e instanceof ParseException) {
                            mView.dataError();
                        }else {
                            mView.netError();
                        }
                    }
                }));
    }

    /**
     * Same flow as listToDetailData, except that it calls detailRequest2, which also receives the
     * signature. Success and error routing are identical.
     */
    @Override
    public void listToDetailData2(String openiid, String itemId,String signature) {
        addSubscribe(mDataManager.detailRequest2(openiid, itemId,signature)
        .compose(RxUtil.rxSchedulerHelper())
        .subscribeWith(new CommonSubscriber<HttpResponse<GoodDetailModel>>(mView) {
            @Override
            public void onNext(HttpResponse<GoodDetailModel> better) {
                if (better.getError()==0){
                    mView.listDetail(better);
                }else {
                    mView.dataError();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof JsonParseException || e instanceof JSONException ||
                        e instanceof ParseException) {
                    mView.dataError();
                }else {
                    mView.netError();
                }
            }
        }));
    }

    /**
     * Fetches the image set for openid. Every failure, whether a non-zero error code or a thrown
     * error, ends in detailImagesEmpty, so the view gets no network-versus-data distinction here.
     */
    @Override
    public void detailImages(String openid) {
        addSubscribe(mDataManager.detailimages(openid)
        .compose(RxUtil.rxSchedulerHelper())
        .subscribeWith(new CommonSubscriber<HttpResponse<GoodDetailModel>>(mView) {
            @Override
            public void onNext(HttpResponse<GoodDetailModel> better) {
                if (better.getError()==0){
                    mView.detailImages(better);
                }else {
                    mView.detailImagesEmpty();
                }
            }
            @Override
            public void onError(Throwable e) {
                mView.detailImagesEmpty();
            }
        }));
    }

    /**
     * Requests HotSellData through recomRequestVersion2 using openiid and itemId, and delivers it
     * to otherDetail. Failures go to the same dataError and netError callbacks as the detail load.
     */
    @Override
    public void likeToDetail(String openiid, String itemId,String signature) {
        addSubscribe(mDataManager.recomRequestVersion2(openiid, itemId)
        .compose(RxUtil.rxSchedulerHelper())
        .subscribeWith(new CommonSubscriber<HttpResponse<HotSellData>>(mView) {
            @Override
            public void onNext(HttpResponse<HotSellData> better) {
                if (better.getError()==0){
                    mView.otherDetail(better);
                }else {
                    mView.dataError();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof JsonParseException || e instanceof JSONException ||
                        e instanceof ParseException) {
                    mView.dataError();
                }else {
                    mView.netError();
                }
            }
        }));

    }

    @Override
    public void collectionGood(String itemId, String token) {
        addSubscribe(mDataManager.collectionGood(itemId,token)
        .compose(RxUtil.rxSchedulerHelper())
        .subscribeWith(new CommonSubscriber<HttpResponse<Object>>(mView) {
            @Override
            public void onNext(HttpResponse<Object> objectHttpResponse) {
                // Unlike the other handlers, this one does not check the error code: both the code
                // and the server message go straight to collectionInfo, which leaves the view to
                // interpret them.
                int error = objectHttpResponse.getError();
                String msg = objectHttpResponse.getMsg();
                mView.collectionInfo(error,msg);
            }

            @Override
            public void onError(Throwable e) {
            }
        }));
    }

    /**
     * Searches by openiid and couponID. A non-zero code and any thrown error both end in
     * searchEmpty.
     */
    @Override
    public void searchMain(String openiid, String couponID) {
        addSubscribe(mDataManager.searchMain(openiid,couponID).compose(RxUtil.rxSchedulerHelper())
        .subscribeWith(new CommonSubscriber<HttpResponse<List<DanPinModel>>>(mView) {
            @Override
            public void onNext(HttpResponse<List<DanPinModel>> listHttpResponse) {
                if (listHttpResponse.getError() == 0){
                    mView.searchResult(listHttpResponse);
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
     * Queries the bind status for itemId and token and delivers the response map to isBindTaoBao
     * without checking its error code.
     */
    @Override
    public void isbindTB(String itemId, String token) {
        addSubscribe(mDataManager.isBindTaoBao(itemId,token)
        .compose(RxUtil.rxSchedulerHelper())
        .subscribeWith(new CommonSubscriber<HttpResponse<HashMap<String,String>>>(mView) {
            @Override
            public void onNext(HttpResponse<HashMap<String,String>> taobaomodel) {
                // Delivery is skipped when OtherUtil.isEmpty reports the view as empty.
                if (OtherUtil.isEmpty(mView)) return;
                mView.isBindTaoBao(taobaomodel);
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof JsonParseException || e instanceof JSONException ||
                        e instanceof ParseException) {
                    mView.dataError();
                }else {
                    mView.netError();
                }
            }
        }));
    }
}
