/*
 * Pairs a View of five callbacks with a Presenter of five list requests, tied through
 * BasePresenter<View>. Every request takes page, pageSize and sort as Strings. The View's three
 * data callbacks each take a different response body.
 */
package com.quarevio.xiaotaoxin.rx.base.contract;

import com.quarevio.xiaotaoxin.bean.DanPinModel;
import com.quarevio.xiaotaoxin.bean.MoreData;
import com.quarevio.xiaotaoxin.bean.PinPaiModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.base.BasePresenter;
import com.quarevio.xiaotaoxin.rx.base.BaseView;

import java.util.List;

public interface RecommendContract {

    interface View extends BaseView {
        void recomListData(HttpResponse<List<DanPinModel>> data);

        void pinPaiListData(HttpResponse<PinPaiModel> data);

        /**
         * Has the same name as the Presenter's sortListRequestBig but is a separate View method,
         * taking the MoreData response instead of request arguments.
         */
        void sortListRequestBig(HttpResponse<MoreData> data);

        void netError();

        void dataError();
    }

    interface Presenter extends BasePresenter<View> {
        void recomListRequest(String page, String pageSize, String sort);

        void pinpaiListRequest(String brand_id, String page, String pageSize, String sort);

        void sortListRequestBig(String is_small, String page, String pageSize, String sort, String cat_id);

        /**
         * Takes the same page, pageSize and sort as recomListRequest and adds no filter argument.
         */
        void baoyouListRequest(String page, String pageSize, String sort);

        void classListRequest(String cat_id, String page, String pageSize, String sort);
    }
}
