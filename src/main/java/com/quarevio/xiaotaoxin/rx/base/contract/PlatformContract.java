/*
 * jd and pdd take a type string, jdSearch takes a keyword and type, and pddSearch takes a keyword
 * and time. The view has one result callback, for a list of JdModel. Its dataError receives a
 * string parameter named type.
 */
package com.quarevio.xiaotaoxin.rx.base.contract;

import com.quarevio.xiaotaoxin.bean.JdModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.base.BasePresenter;
import com.quarevio.xiaotaoxin.rx.base.BaseView;

import java.util.List;

public interface PlatformContract {

    interface Presenter extends BasePresenter<View> {

        void jd(String type);
        void pdd(String type);

        void jdSearch(String keyword, String type);

        void pddSearch(String keyWord, String time);

    }

    interface View extends BaseView {

        void dataError(String type);

        void netError();

        void dataResult(HttpResponse<List<JdModel>> data);
    }

}
