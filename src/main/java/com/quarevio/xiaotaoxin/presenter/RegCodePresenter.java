/*
 * Requests a message code for a phone number through DataManager and reports the result to the
 * bound RegCodeContract.View. The call goes through RxUtil.rxSchedulerHelper, is subscribed with a
 * CommonSubscriber built from the view, and is registered through addSubscribe.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.bean.MsgCodeModel;
import com.quarevio.xiaotaoxin.model.CommonSubscriber;
import com.quarevio.xiaotaoxin.model.DataManager;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.RxPresenter;
import com.quarevio.xiaotaoxin.rx.RxUtil;
import com.quarevio.xiaotaoxin.rx.base.contract.RegCodeContract;

import javax.inject.Inject;

public class RegCodePresenter extends RxPresenter<RegCodeContract.View> implements
        RegCodeContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public RegCodePresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    /**
     * phone and sms_type go to DataManager.getmsgCode unchanged; the presenter does no format
     * check.
     */
    @Override
    public void getCode(String phone, String sms_type) {
        addSubscribe(mDataManager.getmsgCode(phone, sms_type)
                .compose(RxUtil.<HttpResponse<MsgCodeModel>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<HttpResponse<MsgCodeModel>>(mView) {
                    @Override
                    public void onNext(HttpResponse<MsgCodeModel> uidModelHttpResponse) {
                        if (uidModelHttpResponse.getError() == 0) {
                            mView.msgCodeResult(uidModelHttpResponse);
                        } else {
                            // A nonzero error code forwards the server's own text from getMsg to
                            // msgCodeError.
                            mView.msgCodeError(uidModelHttpResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any throwable, parse or network, yields one fixed message, so the view
                        // never sees the cause.
                        mView.msgCodeError("验证码发送失败");
                    }
                })
        );
    }


}
