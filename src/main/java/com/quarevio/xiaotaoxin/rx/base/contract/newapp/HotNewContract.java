/*
 * Both Presenter methods return void: one takes a type and a page size, the other a type alone.
 * The View offers only bpResult, typed to BPDataModel responses, and dataError to report back to.
 */
package com.quarevio.xiaotaoxin.rx.base.contract.newapp;

import com.quarevio.xiaotaoxin.bean.baopin.BPDataModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.base.BasePresenter;
import com.quarevio.xiaotaoxin.rx.base.BaseView;

public interface HotNewContract {
    interface View extends BaseView {
        void dataError(String msg);

        /**
         * 爆品
         */
        void bpResult(HttpResponse<BPDataModel> result);

    }

    interface Presenter extends BasePresenter<View> {
        void hotMethod(int type, String pageSize);

        /*
          9块9包邮  和 精品
         */
        void nineWithNineMethod(int type);
    }
}
