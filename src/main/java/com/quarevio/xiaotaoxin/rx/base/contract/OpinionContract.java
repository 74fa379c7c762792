/*
 * feedBack takes a token, a message and a contact string. The view has only feedSuccess and
 * feedError, both with no arguments.
 */
package com.quarevio.xiaotaoxin.rx.base.contract;

import com.quarevio.xiaotaoxin.rx.base.BasePresenter;
import com.quarevio.xiaotaoxin.rx.base.BaseView;

public interface OpinionContract {

    interface Presenter extends BasePresenter<OpinionContract.View> {

        void feedBack(String token, String msg, String contact);

    }

    interface View extends BaseView {

        void feedSuccess();

        void feedError();

    }

}
