/*
 * Presenter for the DefaultContract view. Dagger builds it through the injected constructor, which
 * stores the app's DataManager.
 */
package com.quarevio.xiaotaoxin.presenter.newapp;

import com.quarevio.xiaotaoxin.model.DataManager;
import com.quarevio.xiaotaoxin.rx.RxPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.newapp.DefaultContract;

import javax.inject.Inject;

public class DefaultPresenter extends RxPresenter<DefaultContract.View> implements DefaultContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public DefaultPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void submit(String key) {

    }
}
