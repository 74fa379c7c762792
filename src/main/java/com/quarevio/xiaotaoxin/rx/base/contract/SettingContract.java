/*
 * Pairs a view with a presenter offering three requests: abibcLogin, settingRequest and
 * checkNewVersion. abibcLoginData receives a plain count and message instead of an HttpResponse,
 * settingData receives SettingModel, and two version-check callbacks differ in payload: checkNewNo
 * gets only a message string, checkNewVeriosn an HttpResponse of CheckNewModel.
 */
package com.quarevio.xiaotaoxin.rx.base.contract;

import com.quarevio.xiaotaoxin.bean.CheckNewModel;
import com.quarevio.xiaotaoxin.bean.SettingModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.base.BasePresenter;
import com.quarevio.xiaotaoxin.rx.base.BaseView;

public interface SettingContract {

    interface View extends BaseView {
        void abibcLoginData(int count, String message);
        void settingData(HttpResponse<SettingModel> settingModel);
        void checkNewNo(String message);
        void checkNewVeriosn(HttpResponse<CheckNewModel> response);
        void dataError();
        void netError();
    }

    interface Presenter extends BasePresenter<View> {
        void abibcLogin(String user_phone, String user_password, String return_url);
        void settingRequest(String userToken);
        void checkNewVersion(String userID, String appVersion);
    }

}
