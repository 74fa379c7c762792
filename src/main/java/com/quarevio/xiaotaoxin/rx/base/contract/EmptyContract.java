/*
 * Contract with no members of its own; it has only the base attach, detach and night-mode methods.
 */
package com.quarevio.xiaotaoxin.rx.base.contract;

import com.quarevio.xiaotaoxin.rx.base.BasePresenter;
import com.quarevio.xiaotaoxin.rx.base.BaseView;

public interface EmptyContract {
    interface Presenter extends BasePresenter<View> {
    }

    interface View extends BaseView {
    }
}
