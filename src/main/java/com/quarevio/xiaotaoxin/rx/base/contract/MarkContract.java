/*
 * markRequest takes a token, type and time, and its view callback receives a list of MarkModel.
 * searchMain repeats the keyword-and-time search found in other contracts, with searchResult and
 * searchEmpty on the view side.
 */
package com.quarevio.xiaotaoxin.rx.base.contract;

import com.quarevio.xiaotaoxin.bean.DanPinModel;
import com.quarevio.xiaotaoxin.bean.MarkModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.base.BasePresenter;
import com.quarevio.xiaotaoxin.rx.base.BaseView;

import java.util.List;

public interface MarkContract {

    interface Presenter extends BasePresenter<MarkContract.View> {

        void markRequest(String token, String type, String time);

        void searchMain(String keyword, String time);

    }

    interface View extends BaseView {

        void netError();

        void dataError();

        void markData(HttpResponse<List<MarkModel>> data);

        void searchResult(HttpResponse<List<DanPinModel>> data);

        void searchEmpty();
    }

}
