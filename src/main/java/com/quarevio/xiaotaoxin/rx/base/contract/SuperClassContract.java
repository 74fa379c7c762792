/*
 * Pairs a View of two callbacks with a Presenter of one request that takes no arguments.
 */
package com.quarevio.xiaotaoxin.rx.base.contract;

import com.quarevio.xiaotaoxin.bean.SuperClassModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.base.BasePresenter;
import com.quarevio.xiaotaoxin.rx.base.BaseView;

import java.util.List;

public interface SuperClassContract {

    interface View extends BaseView {
        /**
         * Gets a list of SuperClassModel; empty, which takes no arguments, is the only other
         * callback.
         */
        void superClass(HttpResponse<List<SuperClassModel>> data);

        void empty();
    }

    interface Presenter extends BasePresenter<View> {
        void superclass();
    }
}
