/*
 * Defines one paged list request whose page, row count and two attribute filters are all passed as
 * strings. The View gets the response typed as HttpResponse of LiBaoListModel.
 */
package com.quarevio.xiaotaoxin.rx.base.contract.newapp;

import com.quarevio.xiaotaoxin.bean.libao.list.LiBaoListModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.base.BasePresenter;
import com.quarevio.xiaotaoxin.rx.base.BaseView;

public interface NYContract {
    interface View extends BaseView {

        void dataError(String msg);

        void nyList(HttpResponse<LiBaoListModel> appData);
    }
    interface Presenter extends BasePresenter<View> {
        void nylist(String currentPage, String listRows, String isAttribute, String attribute_type);
    }
}
