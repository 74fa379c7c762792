/*
 * Pairs a View of three callbacks with a Presenter of one paged request, whose page and pageSize
 * are passed as Strings.
 */
package com.quarevio.xiaotaoxin.rx.base.contract;

import com.quarevio.xiaotaoxin.bean.home_model.TimeBuyModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.base.BasePresenter;
import com.quarevio.xiaotaoxin.rx.base.BaseView;

import java.util.List;

public interface TimeLimitContract {

    interface View extends BaseView {
        /**
         * Gets a list of TimeBuyModel and is the only callback here that carries data.
         */
        void success(HttpResponse<List<TimeBuyModel>> data);

        void netError();

        void dataError();
    }

    interface Presenter extends BasePresenter<View> {
        void timelimit(String page, String pageSize);
    }
}
