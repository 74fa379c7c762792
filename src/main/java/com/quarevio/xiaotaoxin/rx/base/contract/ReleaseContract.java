/*
 * Pairs a View and a Presenter for one request that sends four String fields and a list of File
 * objects.
 */
package com.quarevio.xiaotaoxin.rx.base.contract;

import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.base.BasePresenter;
import com.quarevio.xiaotaoxin.rx.base.BaseView;

import java.io.File;
import java.util.ArrayList;

public interface ReleaseContract {

    interface View extends BaseView {
        void data(HttpResponse<Object> data);

        /**
         * Takes no arguments, so no failure detail reaches the View through it.
         */
        void error();
    }

    interface Presenter extends BasePresenter<View> {
        void fabuTie(String userId, String label, String title, String content, ArrayList<File> file);
    }
}
