/*
 * One request with a token and a time string. The view has a single callback, for a MineInfoModel
 * response, and no error callback.
 */
package com.quarevio.xiaotaoxin.rx.base.contract;

import com.quarevio.xiaotaoxin.bean.MineInfoModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.base.BasePresenter;
import com.quarevio.xiaotaoxin.rx.base.BaseView;

public interface MineContract {

    interface Presenter extends BasePresenter<MineContract.View> {

        void mineInfoRequest(String token, String time);

    }

    interface View extends BaseView {

        void requestInfoData(HttpResponse<MineInfoModel> data);

    }

}
