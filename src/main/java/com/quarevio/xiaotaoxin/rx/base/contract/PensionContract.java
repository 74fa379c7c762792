/*
 * Pairs a view with a presenter that share the name pensionJieSuan: the presenter's takes one m_id
 * string, and the view's receives an HttpResponse holding a list of JieSuanModel, beside dataEmpty
 * and netError.
 */
package com.quarevio.xiaotaoxin.rx.base.contract;

import com.quarevio.xiaotaoxin.bean.JieSuanModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.rx.base.BasePresenter;
import com.quarevio.xiaotaoxin.rx.base.BaseView;

import java.util.List;

public interface PensionContract {

    interface View extends BaseView {
        void pensionJieSuan(HttpResponse<List<JieSuanModel>> response);
        void dataEmpty();
        void netError();

    }

    interface Presenter extends BasePresenter<View> {
        void pensionJieSuan(String m_id);
    }
}
