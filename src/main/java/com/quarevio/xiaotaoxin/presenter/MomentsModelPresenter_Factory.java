/*
 * Builds MomentsModelPresenter for Dagger from a DataManager provider. get defers to
 * provideInstance, which asks the provider each time and returns a new presenter, so this class
 * never reuses an instance. create wraps a provider in a new factory, and newMomentsModelPresenter
 * constructs a presenter from a DataManager passed in directly.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MomentsModelPresenter_Factory implements Factory<MomentsModelPresenter> {
    private final Provider<DataManager> mDataManagerProvider;

    public MomentsModelPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public MomentsModelPresenter get() {
        return provideInstance(mDataManagerProvider);
    }

    public static MomentsModelPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
        return new MomentsModelPresenter(mDataManagerProvider.get());
    }

    public static MomentsModelPresenter_Factory create(
            Provider<DataManager> mDataManagerProvider) {
        return new MomentsModelPresenter_Factory(mDataManagerProvider);
    }

    public static MomentsModelPresenter newMomentsModelPresenter(DataManager mDataManager) {
        return new MomentsModelPresenter(mDataManager);
    }
}
