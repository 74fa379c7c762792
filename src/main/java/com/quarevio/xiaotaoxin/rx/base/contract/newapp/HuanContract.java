/*
 * Submits an order id with a reason, a reason id and a list of photo files. The outcome reaches
 * the View untyped, as Object.
 */
package com.quarevio.xiaotaoxin.rx.base.contract.newapp;

import com.quarevio.xiaotaoxin.rx.base.BasePresenter;
import com.quarevio.xiaotaoxin.rx.base.BaseView;

import java.io.File;
import java.util.List;

public interface HuanContract {
    interface View  extends BaseView {
        void dataError(String msg);

        void tijiaoResult(Object model);
    }
    interface Presenter extends BasePresenter<View> {

        void tijiao(String orderId, String reson, String resonId,List<File> photos);
    }
}
