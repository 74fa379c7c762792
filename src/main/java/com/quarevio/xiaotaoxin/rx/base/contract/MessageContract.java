/*
 * Single request, messageRequest, with a token and a time string. The view receives a list of
 * MessageModel, or a network or data error through callbacks with no arguments.
 */
package com.quarevio.xiaotaoxin.rx.base.contract;

import com.quarevio.xiaotaoxin.bean.MessageModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.base.BasePresenter;
import com.quarevio.xiaotaoxin.rx.base.BaseView;

import java.util.List;

public interface MessageContract {

    interface Presenter extends BasePresenter<MessageContract.View> {

        void messageRequest(String token, String time);

    }

    interface View extends BaseView {

        void netError();

        void dataError();

        void messageData(HttpResponse<List<MessageModel>> data);


    }

}
