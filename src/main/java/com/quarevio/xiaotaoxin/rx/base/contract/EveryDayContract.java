/*
 * Three presenter requests: everyDayModel with a token and time, shareDetail with a token, good id
 * and position, and shareimage with a string map. The view has callbacks for a list of
 * EveryDayModel, a ShareDetailModel, and a ShareImageModel. copyFail and shareImageError take no
 * arguments.
 */
package com.quarevio.xiaotaoxin.rx.base.contract;

import com.quarevio.xiaotaoxin.bean.EveryDayModel;
import com.quarevio.xiaotaoxin.bean.ShareDetailModel;
import com.quarevio.xiaotaoxin.bean.ShareImageModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.base.BasePresenter;
import com.quarevio.xiaotaoxin.rx.base.BaseView;

import java.util.HashMap;
import java.util.List;

public interface EveryDayContract {

    interface Presenter extends BasePresenter<EveryDayContract.View> {

        void everyDayModel(String token, String time);

        /**
         * position has a counterpart in the position parameter of copySuccess, which lets a result
         * be tied to a list row.
         */
        void shareDetail(String token, String goodId, int position);

        void shareimage(HashMap<String, String> map);

    }

    interface View extends BaseView {

        void netError();

        void dataError();

        void everydayMomentsData(HttpResponse<List<EveryDayModel>> data);

        void copySuccess(HttpResponse<ShareDetailModel> data, int position);

        void copyFail();

        void shareImage(HttpResponse<ShareImageModel> data);

        void shareImageError();

    }

}
