/*
 * Three presenter requests: checkNewVersion with a version code and token, searchMain with a
 * keyword and time, and firstInstall with three strings. The view has callbacks for the version
 * check and the search, none for firstInstall, and no error callbacks.
 */
package com.quarevio.xiaotaoxin.rx.base.contract;

import com.quarevio.xiaotaoxin.bean.CheckNewModel;
import com.quarevio.xiaotaoxin.bean.DanPinModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.base.BasePresenter;
import com.quarevio.xiaotaoxin.rx.base.BaseView;

import java.util.List;

public interface MainContract {

    interface Presenter extends BasePresenter<MainContract.View> {

        void checkNewVersion(String versionCode, String token);

        void searchMain(String keyword, String time);

        void firstInstall(String binf, String deviceId, String appVersion);


    }

    interface View extends BaseView {

        void checkNewVeriosn(HttpResponse<CheckNewModel> data);

        void searchResult(HttpResponse<List<DanPinModel>> data);

        void searchEmpty();

    }

}
