/*
 * Two requests: inviteRequest with a token and time, and shareText with a token only. The view
 * takes an InviteModel or ShareText response. Its only failure callback, dataError, has no
 * network-error counterpart.
 */
package com.quarevio.xiaotaoxin.rx.base.contract;

import com.quarevio.xiaotaoxin.bean.InviteModel;
import com.quarevio.xiaotaoxin.bean.ShareText;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.base.BasePresenter;
import com.quarevio.xiaotaoxin.rx.base.BaseView;

public interface InviteContract {

    interface Presenter extends BasePresenter<InviteContract.View> {

        void inviteRequest(String token, String time);

        void shareText(String token);

    }

    interface View extends BaseView {

        void dataError();

        void inviteData(HttpResponse<InviteModel> model);

        void shareText(HttpResponse<ShareText> data);

    }

}
