/*
 * Pairs a View of four callbacks with a Presenter of three requests. Each request takes an access
 * token first and an int second.
 */
package com.quarevio.xiaotaoxin.rx.base.contract;

import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.base.BasePresenter;
import com.quarevio.xiaotaoxin.rx.base.BaseView;

import java.util.Map;

public interface WebContract {

    interface View extends BaseView {
        /**
         * Takes an int type beside the String map response, as upSuccess also does, matching the
         * int type of the alipay request.
         */
        void alipay(HttpResponse<Map<String,String>> data,int type);

        void upSuccess(HttpResponse<Object> data,int type);

        void upFailt();

        void payError();
    }

    interface Presenter extends BasePresenter<View> {
        void alipay(String accessToken,int type,String tradeNo,String amount);

        void vip(String accessToken,int vipLevel);

        void yys(String accessToken,int vipLevel);
    }
}
