/*
 * Pairs a View of three callbacks with a Presenter of two requests. searchListResult is the View's
 * only data callback, and it takes a list of DanPinModel.
 */
package com.quarevio.xiaotaoxin.rx.base.contract;

import com.quarevio.xiaotaoxin.bean.DanPinModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.base.BasePresenter;
import com.quarevio.xiaotaoxin.rx.base.BaseView;

import java.util.List;

public interface SearchContentContract {

    interface View extends BaseView {
        void searchListResult(HttpResponse<List<DanPinModel>> data);

        void netError();

        void dataError();
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Takes sort, page and pageSize like searchListData, but adds baoyou and cat_id in place
         * of a keyword.
         */
        void searchAllNetData(String baoyou, String sort, String page, String pageSize, String cat_id);

        void searchListData(String sort, String page, String pageSize, String keyword);
    }
}
