/*
 * Pairs a View with two callbacks and a Presenter with one request, taking a page and a search
 * string, both as Strings.
 */
package com.quarevio.xiaotaoxin.rx.base.contract;

import com.quarevio.xiaotaoxin.bean.DanPinModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.base.BasePresenter;
import com.quarevio.xiaotaoxin.rx.base.BaseView;

import java.util.List;

public interface RecomContract {

    interface View extends BaseView {
        void searchResult(HttpResponse<List<DanPinModel>> data);

        /**
         * Takes no argument, so it carries no response data, unlike searchResult.
         */
        void searchEmpty();
    }

    interface Presenter extends BasePresenter<View> {
        void searchMain(String page, String str);
    }
}
