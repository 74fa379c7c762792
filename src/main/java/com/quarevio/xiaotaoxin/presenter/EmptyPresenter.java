/*
 * Presenter for the empty-state contract. It only holds the injected DataManager and defines no
 * requests of its own.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.model.DataManager;
import com.quarevio.xiaotaoxin.rx.RxPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.EmptyContract;

import javax.inject.Inject;

public class EmptyPresenter extends RxPresenter<EmptyContract.View> implements EmptyContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public EmptyPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }
}
