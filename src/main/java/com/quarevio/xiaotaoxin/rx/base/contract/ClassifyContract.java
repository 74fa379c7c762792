/*
 * Contract with one parameterless request, classifyDataRequest. The view takes a HomeClassifyModel
 * response, or is told of a network error or null data through callbacks with no arguments.
 */
package com.quarevio.xiaotaoxin.rx.base.contract;

import com.quarevio.xiaotaoxin.bean.classify.HomeClassifyModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.base.BasePresenter;
import com.quarevio.xiaotaoxin.rx.base.BaseView;

public interface ClassifyContract {
    interface Presenter extends BasePresenter<ClassifyContract.View> {

        void classifyDataRequest();
    }

    interface View extends BaseView {

        void getHomeClassify(HttpResponse<HomeClassifyModel> data);

        void mNetError();

        void mNullData();
    }
}
