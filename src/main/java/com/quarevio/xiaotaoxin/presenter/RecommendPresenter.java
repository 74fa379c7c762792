/*
 * Loads several product lists through DataManager and delivers them to the bound
 * RecommendContract.View. Each of the five request methods builds one call, passes it through
 * RxUtil.rxSchedulerHelper, subscribes a CommonSubscriber built from the view and registers it
 * with addSubscribe. The three requests typed as lists of DanPinModel share one success callback,
 * recomListData, while the PinPaiModel and MoreData requests each have their own. All five handle
 * failure the same way: nonzero error codes and parse errors go to dataError, and other throwables
 * go to netError.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.bean.DanPinModel;
import com.quarevio.xiaotaoxin.bean.MoreData;
import com.quarevio.xiaotaoxin.bean.PinPaiModel;
import com.quarevio.xiaotaoxin.model.CommonSubscriber;
import com.quarevio.xiaotaoxin.model.DataManager;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.RxPresenter;
import com.quarevio.xiaotaoxin.rx.RxUtil;
import com.quarevio.xiaotaoxin.rx.base.contract.RecommendContract;
import com.google.gson.JsonParseException;

import java.text.ParseException;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;

public class RecommendPresenter extends RxPresenter<RecommendContract.View> implements
        RecommendContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public RecommendPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    /**
     * Arguments are forwarded in the same order to DataManager.recomRequest; page and page_size
     * stay strings and are not checked here.
     */
    @Override
    public void recomListRequest(String user_id, String page, String page_size) {
        addSubscribe(mDataManager.recomRequest(user_id, page, page_size)
                .compose(RxUtil.<HttpResponse<List<DanPinModel>>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<List<DanPinModel>>>(mView) {
                    @Override
                    public void onNext(HttpResponse<List<DanPinModel>> listHttpResponse) {
                        // Error code 0 passes the full response, not just the list, to
                        // recomListData; a nonzero code discards the response and calls dataError.
                        if (listHttpResponse.getError() == 0) {
                            mView.recomListData(listHttpResponse);
                        } else {
                            mView.dataError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Gson, org.json and java.text parse failures are treated as bad data, the
                        // same as a nonzero error code; any other throwable is reported as a
                        // network failure.
                        if (e instanceof JsonParseException || e instanceof JSONException
                                || e instanceof ParseException) {
                            mView.dataError();
                        } else {
                            mView.netError();
                        }
                    }
                })
        );
    }

    /**
     * Uses the same success callback, recomListData, as recomListRequest, so results from the two
     * calls cannot be told apart by the callback alone.
     */
    @Override
    public void baoyouListRequest(String user_id, String page, String page_size) {
        addSubscribe(mDataManager.baoyouRequest(user_id, page, page_size)
                .compose(RxUtil.<HttpResponse<List<DanPinModel>>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<List<DanPinModel>>>(mView) {
                    @Override
                    public void onNext(HttpResponse<List<DanPinModel>> listHttpResponse) {
                        if (listHttpResponse.getError() == 0) {
                            mView.recomListData(listHttpResponse);
                        } else {
                            mView.dataError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof JsonParseException || e instanceof JSONException
                                || e instanceof ParseException) {
                            mView.dataError();
                        } else {
                            mView.netError();
                        }
                    }
                })
        );
    }

    /**
     * type comes first here and is passed to DataManager.classListRequest in that same position;
     * results again arrive through recomListData.
     */
    @Override
    public void classListRequest(String type, String user_id, String page, String page_size) {
        addSubscribe(mDataManager.classListRequest(type, user_id, page, page_size)
                .compose(RxUtil.<HttpResponse<List<DanPinModel>>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<List<DanPinModel>>>(mView) {
                    @Override
                    public void onNext(HttpResponse<List<DanPinModel>> listHttpResponse) {
                        if (listHttpResponse.getError() == 0) {
                            mView.recomListData(listHttpResponse);
                        } else {
                            mView.dataError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof JsonParseException || e instanceof JSONException
                                || e instanceof ParseException) {
                            mView.dataError();
                        } else {
                            mView.netError();
                        }
                    }
                })
        );
    }

    /**
     * The parameter order (goods_id, page, page_size, user_id) differs from the other list
     * requests, with user_id last; the values are forwarded unchanged to
     * DataManager.pinpaiRequest.
     */
    @Override
    public void pinpaiListRequest(String goods_id, String page, String page_size,
            String user_id) {
        addSubscribe(mDataManager.pinpaiRequest(goods_id, page, page_size, user_id)
                .compose(RxUtil.<HttpResponse<PinPaiModel>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<PinPaiModel>>(mView) {
                    // The response holds a single PinPaiModel rather than a list, so success goes
                    // to pinPaiListData instead of recomListData.
                    @Override
                    public void onNext(HttpResponse<PinPaiModel> listHttpResponse) {
                        if (listHttpResponse.getError() == 0) {
                            mView.pinPaiListData(listHttpResponse);
                        } else {
                            mView.dataError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof JsonParseException || e instanceof JSONException
                                || e instanceof ParseException) {
                            mView.dataError();
                        } else {
                            mView.netError();
                        }
                    }
                })
        );
    }

    /**
     * user_id, page, page_size, type and cate are forwarded in this order; the response carries a
     * MoreData body.
     */
    @Override
    public void sortListRequestBig(String user_id, String page, String page_size, String type,
            String cate) {
        addSubscribe(mDataManager.sortListRequestBig(user_id, page, page_size, type, cate)
                .compose(RxUtil.<HttpResponse<MoreData>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<MoreData>>(mView) {
                    @Override
                    public void onNext(HttpResponse<MoreData> listHttpResponse) {
                        if (listHttpResponse.getError() == 0) {
                            // This view callback shares the method's name but receives the
                            // response, not the request arguments.
                            mView.sortListRequestBig(listHttpResponse);
                        } else {
                            mView.dataError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same classification as the other requests: parse errors go to dataError,
                        // everything else to netError.
                        if (e instanceof JsonParseException || e instanceof JSONException
                                || e instanceof ParseException) {
                            mView.dataError();
                        } else {
                            mView.netError();
                        }
                    }
                })
        );
    }

}
