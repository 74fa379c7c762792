/*
 * Defines one detail request keyed by an attribute flag, an attribute type and a spec id, all
 * strings. The View receives the response typed to HotSellData.
 */
package com.quarevio.xiaotaoxin.rx.base.contract.newapp;

import com.quarevio.xiaotaoxin.bean.HotSellData;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.base.BasePresenter;
import com.quarevio.xiaotaoxin.rx.base.BaseView;

public interface PayResultContract {
    interface View extends BaseView {

        void dataError(String msg);

        void otherDetail(HttpResponse<HotSellData> result);
    }
    interface Presenter extends BasePresenter<View> {

        void likeToDetail(String isAttribute, String attribute_type, String specId);
    }
}
