/*
 * Three requests: alipayData and modifyAlipayMsgCode take a token and time, while modifyAlipay
 * takes six strings ending with mobile and msgCode. The view has alipayInfoSuccess,
 * modifyAlipaySuccess with modifyError, and msgCodeSuccess with msgError. msgError alone carries a
 * message, and netError and dataError take no arguments.
 */
package com.quarevio.xiaotaoxin.rx.base.contract;

import com.quarevio.xiaotaoxin.bean.ModifyAlipayModel;
import com.quarevio.xiaotaoxin.bean.MsgCodeModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.base.BasePresenter;
import com.quarevio.xiaotaoxin.rx.base.BaseView;

public interface ModifyAlipayContract {

    interface Presenter extends BasePresenter<ModifyAlipayContract.View> {

        void alipayData(String token, String time);

        /**
         * Every argument is a string, integral included, so callers must format numbers before
         * passing them.
         */
        void modifyAlipay(String token, String integral, String alipayId, String alipayName, String mobile ,String msgCode);
 
        void modifyAlipayMsgCode(String token, String time);

    }

    interface View extends BaseView {

        void netError();

        void dataError();

        void alipayInfoSuccess(HttpResponse<ModifyAlipayModel> data);

        void modifyAlipaySuccess();

        void modifyError();

        void msgCodeSuccess(HttpResponse<MsgCodeModel> data);

        void msgError(String msg);

    }

}
