/*
 * baoyouVersion2 takes a url and a page, both as strings. The view gets a HotSellData response, or
 * an empty or error callback with no arguments.
 */
package com.quarevio.xiaotaoxin.rx.base.contract;

import com.quarevio.xiaotaoxin.bean.HotSellData;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.base.BasePresenter;
import com.quarevio.xiaotaoxin.rx.base.BaseView;

public interface HotSellContract {

    interface Presenter extends BasePresenter<HotSellContract.View> {

        void baoyouVersion2(String url, String page);

    }

    interface View extends BaseView {

        void hotSellData(HttpResponse<HotSellData> data);
        void empty();
        void error();
    }
}
