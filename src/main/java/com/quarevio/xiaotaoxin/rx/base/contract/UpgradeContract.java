/*
 * Pairs a view with a presenter: upgradeRequest takes a user id, and doUpgradeRequest adds pay
 * password, nameKey, weChat, alipay and applyText strings. The view declares success with an
 * HttpResponse of YunyingModel, doGradeData with an int code and result string, and two error
 * callbacks.
 */
package com.quarevio.xiaotaoxin.rx.base.contract;

import com.quarevio.xiaotaoxin.bean.YunyingModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.base.BasePresenter;
import com.quarevio.xiaotaoxin.rx.base.BaseView;

public interface UpgradeContract {

    interface View extends BaseView {
        void success(HttpResponse<YunyingModel> response);
        void doGradeData(int code, String result);
        void dataError();
        void netError();
    }

    interface Presenter extends BasePresenter<View> {
        void upgradeRequest(String mUserId);
        void doUpgradeRequest(String mUserId, String payPass, String nameKey, String weChat, String alipay, String applyText);
    }

}
