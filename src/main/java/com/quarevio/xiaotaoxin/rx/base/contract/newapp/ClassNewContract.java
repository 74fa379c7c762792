/*
 * Defines one paged listing request and its View. The Presenter takes sort type, page, row count,
 * spec id and goods name, all as strings, and the View gets an HttpResponse of MoreData.
 */
package com.quarevio.xiaotaoxin.rx.base.contract.newapp;

import com.quarevio.xiaotaoxin.bean.MoreData;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.base.BasePresenter;
import com.quarevio.xiaotaoxin.rx.base.BaseView;

/**
 *
 * 分类二级规格
 *
 */

public interface ClassNewContract {
    interface View extends BaseView {

        void dataError(String msg);

        void sortListRequestBig(HttpResponse<MoreData> result);
    }

    interface Presenter extends BasePresenter<View> {

        void sortListRequestBig(String sortType, String currentPage,
                                    String listRows, String specId, String goodsName);

    }
}
