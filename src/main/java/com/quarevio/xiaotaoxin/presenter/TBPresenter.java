/*
 * Binds a TBContract view to RxPresenter and keeps an injected DataManager; it defines no requests
 * of its own, so the view only gets what RxPresenter offers.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.model.DataManager;
import com.quarevio.xiaotaoxin.rx.RxPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.TBContract;

import javax.inject.Inject;

public class TBPresenter extends RxPresenter<TBContract.View> implements TBContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public TBPresenter(DataManager mDataManager){
        this.mDataManager = mDataManager;
    }
}
