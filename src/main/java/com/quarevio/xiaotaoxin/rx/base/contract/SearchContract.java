/*
 * Pairs a View and a Presenter for a single check that takes one invertCode String.
 */
package com.quarevio.xiaotaoxin.rx.base.contract;

import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.base.BasePresenter;
import com.quarevio.xiaotaoxin.rx.base.BaseView;

import java.util.HashMap;

public interface SearchContract {

    interface View extends BaseView {
        /**
         * The response body is a HashMap of String keys to String values, while checkInvertError
         * takes no arguments.
         */
        void checkInvertCode(HttpResponse<HashMap<String,String>> data);

        void checkInvertError();
    }

    interface Presenter extends BasePresenter<View> {

        void checkInvertCode(String invertCode);
    }
}
