/*
 * Search contract where jdSearch and pddSearch share one signature, keyword then page as strings,
 * and one result callback typed to a list of JdModel. dataError carries a message.
 */
package com.quarevio.xiaotaoxin.rx.base.contract;

import com.quarevio.xiaotaoxin.bean.JdModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.base.BasePresenter;
import com.quarevio.xiaotaoxin.rx.base.BaseView;

import java.util.List;

public interface JDContract {

    interface Presenter extends BasePresenter<JDContract.View> {

        void jdSearch(String keyword, String page);

        void pddSearch(String keyword, String page);

    }

    interface View extends BaseView {

        void dataResult(HttpResponse<List<JdModel>> httpResponse);
        void netError();
        void dataError(String msg);

    }

}
