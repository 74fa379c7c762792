/*
 * Five presenter requests of mixed shapes: a File upload with a token and time, a version check,
 * two requests taking a string map, and bindApipay with no arguments. View callbacks take a
 * ModifyImageModel, a CheckNewModel, two Object responses, and a string-map response.
 */
package com.quarevio.xiaotaoxin.rx.base.contract;

import com.quarevio.xiaotaoxin.bean.CheckNewModel;
import com.quarevio.xiaotaoxin.bean.ModifyImageModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.base.BasePresenter;
import com.quarevio.xiaotaoxin.rx.base.BaseView;

import java.io.File;
import java.util.HashMap;

public interface MyInfoContract {

    interface Presenter extends BasePresenter<MyInfoContract.View> {

        void modifyHeadImage(File file, String token, String time);

        void checkNewVersion(String versionCode, String token);

        void alipayInfoSave(HashMap<String, String> map);

        void bindApipay();

        void taobaoBind(HashMap<String, String> map);

    }

    interface View extends BaseView {

        void modifyError();

        void modifySuccess(HttpResponse<ModifyImageModel> data);

        void netError();

        void checkNewVeriosn(HttpResponse<CheckNewModel> data);

        /**
         * checkNewNo and bindError carry a message string, unlike modifyError and netError.
         */
        void checkNewNo(String msg);

        void taobaoBind(HttpResponse<Object> data);

        void alipayInfoSave(HttpResponse<Object> data);

        void bindApilay(HttpResponse<HashMap<String, String>> data);

        void bindError(String msg);

    }

}
