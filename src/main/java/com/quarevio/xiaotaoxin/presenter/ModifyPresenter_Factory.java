/*
 * Provides ModifyPresenter to Dagger. get and provideInstance draw a DataManager from the stored
 * provider and build a new presenter on every call. create returns a factory wrapping a given
 * provider, and newModifyPresenter bypasses the provider by taking a DataManager directly.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyPresenter_Factory implements Factory<ModifyPresenter> {
    private final Provider<DataManager> mDataManagerProvider;

    public ModifyPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public ModifyPresenter get() {
        return provideInstance(mDataManagerProvider);
    }

    public static ModifyPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
        return new ModifyPresenter(mDataManagerProvider.get());
    }

    public static ModifyPresenter_Factory create(
            Provider<DataManager> mDataManagerProvider) {
        return new ModifyPresenter_Factory(mDataManagerProvider);
    }

    public static ModifyPresenter newModifyPresenter(DataManager mDataManager) {
        return new ModifyPresenter(mDataManager);
    }
}
