/*
 * Presenter and view pair with two requests, each taking a token and a time string. The view
 * receives a FansModel response or an Object response, and has three error callbacks that take no
 * arguments. vipNomal is declared on both sides: the presenter form takes strings and the view
 * form takes a response.
 */
package com.quarevio.xiaotaoxin.rx.base.contract;

import com.quarevio.xiaotaoxin.bean.FansModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.base.BasePresenter;
import com.quarevio.xiaotaoxin.rx.base.BaseView;

public interface AllFansContract {

    interface Presenter extends BasePresenter<AllFansContract.View> {

        void fansRequest(String token, String type,String time);

        void vipNomal(String token,String inviteId,String time);

    }

    interface View extends BaseView {

        void netError();

        void dataError();

        void fansData(HttpResponse<FansModel> data);

        void vipNomal(HttpResponse<Object> data);

        void vipNomalError();

    }

}
