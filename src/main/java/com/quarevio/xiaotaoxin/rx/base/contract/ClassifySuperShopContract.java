/*
 * Paged form of the classify contract: the view receives a list of ShopInfoDetails rather than a
 * single model.
 */
package com.quarevio.xiaotaoxin.rx.base.contract;

import com.quarevio.xiaotaoxin.bean.classify.ShopInfoDetails;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.base.BasePresenter;
import com.quarevio.xiaotaoxin.rx.base.BaseView;

import java.util.List;

public interface ClassifySuperShopContract {

    interface Presenter extends BasePresenter<ClassifySuperShopContract.View> {

        /**
         * The page is passed as an int here, while several other contracts pass pages as strings.
         */
        void classifyDataRequest(int page);
    }
    interface View extends BaseView {

        void getHomeClassifySuperShop(HttpResponse<List<ShopInfoDetails>> data);

        void mNetError();

        void mNullData();
    }
}
