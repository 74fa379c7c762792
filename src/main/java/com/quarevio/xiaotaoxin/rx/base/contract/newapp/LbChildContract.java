/*
 * Covers a paged order list and operations on single orders. Pages are requested with string page,
 * row count and tab type, and the View declares dataError and listError besides success.
 */
package com.quarevio.xiaotaoxin.rx.base.contract.newapp;

import com.quarevio.xiaotaoxin.bean.order_new.OrderNewDataModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.base.BasePresenter;
import com.quarevio.xiaotaoxin.rx.base.BaseView;

public interface LbChildContract {
    interface View extends BaseView {

        void dataError(String msg);

        void orderNewList(HttpResponse<OrderNewDataModel> result);

        void listError(String msg);

        void success(String msg);
    }
    interface Presenter extends BasePresenter<View> {
        void orderNewList(String currentPage, String listRows, String tabType);

        void orderOptrol(String orderId,String operation);
    }
}
