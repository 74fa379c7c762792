/*
 * Three requests: allPinglun with an activeId and type, topinglun with a token, activeId, content,
 * type and time, and rains with two strings. View callbacks take a list of PingLunModel or a
 * single PingLunModel. toPinglunFailure, rainsSuccess, rainsFailure, error and empty take no
 * arguments.
 */
package com.quarevio.xiaotaoxin.rx.base.contract;

import com.quarevio.xiaotaoxin.bean.PingLunModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.base.BasePresenter;
import com.quarevio.xiaotaoxin.rx.base.BaseView;

import java.util.List;

public interface PinglunContract {
    interface Presenter extends BasePresenter<PinglunContract.View> {

        void allPinglun(String activeId, String type);

        void topinglun(String token, String activeId, String content, String type, String time);

        void rains(String email,String time);
    }

    interface View extends BaseView {
        void allPinglunData(HttpResponse<List<PingLunModel>> data);

        void error();
        void empty();

        void toPinglunSuccess(HttpResponse<PingLunModel> data);

        void toPinglunFailure();

        void rainsSuccess();

        void rainsFailure();
    }

}
