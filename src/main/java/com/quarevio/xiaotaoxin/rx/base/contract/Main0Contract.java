/*
 * main0 takes an int type and a token. The view's main0 receives a Main0Model response together
 * with an int type. Failures arrive through netError, or through dataError with a message.
 */
package com.quarevio.xiaotaoxin.rx.base.contract;

import com.quarevio.xiaotaoxin.bean.Main0Model;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.base.BasePresenter;
import com.quarevio.xiaotaoxin.rx.base.BaseView;

public interface Main0Contract {

    interface Presenter extends BasePresenter<Main0Contract.View> {

        void main0(int type, String token);

    }

    interface View extends BaseView {

        void main0(HttpResponse<Main0Model> data, int type);

        void netError();

        void dataError(String msg);

    }

}
