/*
 * modifyNickName takes a token and a key-value pair of strings, and setWx a token, username and
 * password. The view has a success and a failure callback for each, all with no arguments.
 */
package com.quarevio.xiaotaoxin.rx.base.contract;

import com.quarevio.xiaotaoxin.rx.base.BasePresenter;
import com.quarevio.xiaotaoxin.rx.base.BaseView;

public interface ModifyContract {

    interface Presenter extends BasePresenter<ModifyContract.View> {

        void modifyNickName(String token, String key, String value);

        void setWx(String token, String username, String password);

    }

    interface View extends BaseView {

        void modifySuccess();

        void modifyError();

        void setwxSuccess();

        void setFail();

    }

}
