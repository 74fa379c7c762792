/*
 * Pairs a view with a presenter that has two requests, homepageRequest with version and size and
 * danpinListRequest with flag, goods_type and page. The view has one callback per result type,
 * HomeModel and a list of DanPinModel, and one pair of error callbacks whose signatures carry
 * nothing naming the failed request.
 */
package com.quarevio.xiaotaoxin.rx.base.contract;

import com.quarevio.xiaotaoxin.bean.DanPinModel;
import com.quarevio.xiaotaoxin.bean.HomeModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.base.BasePresenter;
import com.quarevio.xiaotaoxin.rx.base.BaseView;

import java.util.List;

public interface HomeContract {

    interface View extends BaseView {
        void homePageData(HttpResponse<HomeModel> response);
        void danpinListData(HttpResponse<List<DanPinModel>> response);
        void dataError();
        void netError();
    }

    interface Presenter extends BasePresenter<View> {
        void homepageRequest(String version, String size);
        void danpinListRequest(String flag, String goods_type, String page);
    }

}
