/*
 * Defines a paged list contract whose page and page size are strings. Unlike its sibling
 * contracts, the View receives a plain List of DanPinModel rather than an HttpResponse, and has
 * empty for the no-data case.
 */
package com.quarevio.xiaotaoxin.rx.base.contract.newapp;

import com.quarevio.xiaotaoxin.bean.DanPinModel;
import com.quarevio.xiaotaoxin.rx.base.BasePresenter;
import com.quarevio.xiaotaoxin.rx.base.BaseView;

import java.util.List;

public interface HotSell3Contract {
    interface View extends BaseView {
        void hotSellData(List<DanPinModel> model);

        /**
         * 空数据
         */
        void empty(String msg);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * 包邮商品接口
         *
         * @param page 页码
         * @param pageSize     分页数
         */
        void baoyouListRequest( String type,String page, String pageSize);
    }
}
