/*
 * Submits a post made of text, theme, category id, subhead and image files through the data
 * manager and reports the result to the view. The one request path is subscribed on the shared
 * schedulers and registered with addSubscribe; success and failure each map to a single view
 * callback.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.model.CommonSubscriber;
import com.quarevio.xiaotaoxin.model.DataManager;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.RxPresenter;
import com.quarevio.xiaotaoxin.rx.RxUtil;
import com.quarevio.xiaotaoxin.rx.base.contract.ReleaseContract;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

public class ReleasePresenter extends RxPresenter<ReleaseContract.View> implements  ReleaseContract.Presenter{

    private DataManager mDataManager;

    @Inject
    public ReleasePresenter(DataManager mDataManager){
        this.mDataManager = mDataManager;
    }


    @Override
    public void fabuTie(String text, String theme, String cateId, String subhead, ArrayList<File> imagesList) {
        // The image list is the last parameter of fabuTie but goes first to the data manager, so
        // keep the two orders in step when editing.
        addSubscribe(mDataManager.fabutie(imagesList,text,theme,cateId,subhead)
        .compose(RxUtil.rxSchedulerHelper())
        .subscribeWith(new CommonSubscriber<HttpResponse<Object>>(mView) {
            @Override
            public void onNext(HttpResponse<Object> objectHttpResponse) {

                // Only error 0 passes the response on; any other value calls error with no
                // message.
                if (objectHttpResponse.getError()==0){
                    mView.data(objectHttpResponse);
                }else {
                    mView.error();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Every throwable ends here in the same callback, so the view cannot tell a
                // network failure from a bad response.
                mView.error();
            }
        }));
    }
}
