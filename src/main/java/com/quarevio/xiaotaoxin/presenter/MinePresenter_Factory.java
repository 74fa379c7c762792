/*
 * Supplies MinePresenter to Dagger. get calls provideInstance, which takes a DataManager from the
 * provider and builds a new presenter each time. create wraps a provider in a new factory, and
 * newMinePresenter constructs a presenter straight from a given DataManager.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MinePresenter_Factory implements Factory<MinePresenter> {
    private final Provider<DataManager> mDataManagerProvider;

    public MinePresenter_Factory(Provider<DataManager> mDataManagerProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public MinePresenter get() {
        return provideInstance(mDataManagerProvider);
    }

    public static MinePresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
        return new MinePresenter(mDataManagerProvider.get());
    }

    public static MinePresenter_Factory create(
            Provider<DataManager> mDataManagerProvider) {
        return new MinePresenter_Factory(mDataManagerProvider);
    }

    public static MinePresenter newMinePresenter(DataManager mDataManager) {
        return new MinePresenter(mDataManager);
    }
}
