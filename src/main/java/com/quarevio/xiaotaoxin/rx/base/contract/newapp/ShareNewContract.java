/*
 * The Presenter takes its request fields as a HashMap of string keys to string values. The View
 * receives an HttpResponse typed to ShareImageModel, or a message through dataError.
 */
package com.quarevio.xiaotaoxin.rx.base.contract.newapp;

import com.quarevio.xiaotaoxin.bean.ShareImageModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.base.BasePresenter;
import com.quarevio.xiaotaoxin.rx.base.BaseView;

import java.util.HashMap;

public interface ShareNewContract {
    interface View extends BaseView {

        void dataError(String msg);

        void shareImage(HttpResponse<ShareImageModel> result);
    }
    interface Presenter extends BasePresenter<View> {

        void shareimage(HashMap<String,String> stringObjectHashMap);
    }
}
