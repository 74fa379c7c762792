/*
 * Loads paged and searched product lists through four DataManager calls and shows them through
 * PlatformContract.View. Every method builds the same pipeline: the request,
 * RxUtil.rxSchedulerHelper(), and a CommonSubscriber built with mView, registered with
 * addSubscribe. All four report List<JdModel> results to the same dataResult, dataError and
 * netError callbacks. The callback therefore does not say which request produced a result. An
 * error code of 0 is success, and other codes pass the server's message to dataError.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.bean.JdModel;
import com.quarevio.xiaotaoxin.model.CommonSubscriber;
import com.quarevio.xiaotaoxin.model.DataManager;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.RxPresenter;
import com.quarevio.xiaotaoxin.rx.RxUtil;
import com.quarevio.xiaotaoxin.rx.base.contract.PlatformContract;
import com.google.gson.JsonParseException;

import java.text.ParseException;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;

public class PlatformPresenter extends RxPresenter<PlatformContract.View> implements PlatformContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public PlatformPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void jd(String page) {

        // Loads one page of the jd list. page is sent as a string and is not checked or parsed
        // here.
        addSubscribe(mDataManager.jd(page)
              .compose(RxUtil.rxSchedulerHelper())
              .subscribeWith(new CommonSubscriber<HttpResponse<List<JdModel>>>(mView){
                  @Override
                  public void onNext(HttpResponse<List<JdModel>> response) {
                      if(response.getError()==0){
                          mView.dataResult(response);
                      }else{
                          mView.dataError(response.getMsg());
                      }
                  }

                  @Override
                  public void onError(Throwable e) {
                      // Parse-type errors show a fixed message through dataError, the same
                      // callback used for a non-zero server code. Every other throwable goes to
                      // netError.
                      if (e instanceof JsonParseException
                              || e instanceof JSONException
                              || e instanceof ParseException) {
                          mView.dataError("数据获取失败");
                      } else {
                          mView.netError();
                      }
                  }
              }));
    }

    @Override
    public void pdd(String page) {

        // Handles results the same way as jd but calls DataManager.pdd. Its results still arrive
        // as List<JdModel> and reach the same view callbacks.
        addSubscribe(mDataManager.pdd(page)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<List<JdModel>>>(mView){
                    @Override
                    public void onNext(HttpResponse<List<JdModel>> response) {
                        if(response.getError()==0){
                            mView.dataResult(response);
                        }else{
                            mView.dataError(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof JsonParseException
                                || e instanceof JSONException
                                || e instanceof ParseException) {
                            mView.dataError("数据获取失败");
                        } else {
                            mView.netError();
                        }
                    }
                }));
    }

    @Override
    public void jdSearch(String q, String page) {

        // Searches with query q at the given page. Its handling matches jd, so a failed search and
        // a failed plain page load look the same to the view.
        addSubscribe(mDataManager.jdSearch(q,page)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<List<JdModel>>>(mView){
                    @Override
                    public void onNext(HttpResponse<List<JdModel>> response) {
                        if(response.getError()==0){
                            mView.dataResult(response);
                        }else{
                            mView.dataError(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof JsonParseException
                                || e instanceof JSONException
                                || e instanceof ParseException) {
                            mView.dataError("数据获取失败");
                        } else {
                            mView.netError();
                        }
                    }
                }));
    }

    @Override
    public void pddSearch(String q, String page) {
        // Calls DataManager.pddSearch with q and page. It reports through the same three callbacks
        // and uses the same parse-versus-other error split as the other methods.
        addSubscribe(mDataManager.pddSearch(q,page)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<List<JdModel>>>(mView){
                    @Override
                    public void onNext(HttpResponse<List<JdModel>> response) {
                        if(response.getError()==0){
                            mView.dataResult(response);
                        }else{
                            mView.dataError(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof JsonParseException
                                || e instanceof JSONException
                                || e instanceof ParseException) {
                            mView.dataError("数据获取失败");
                        } else {
                            mView.netError();
                        }
                    }
                }));
    }
}
