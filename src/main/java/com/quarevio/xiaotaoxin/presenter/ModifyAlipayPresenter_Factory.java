/*
 * Dagger factory for ModifyAlipayPresenter, holding a single DataManager provider. get routes
 * through provideInstance, which calls the provider and constructs a new presenter per call, with
 * no caching. create builds a factory around a provider, and newModifyAlipayPresenter makes a
 * presenter from a DataManager the caller already has.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyAlipayPresenter_Factory implements Factory<ModifyAlipayPresenter> {
    private final Provider<DataManager> mDataManagerProvider;

    public ModifyAlipayPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public ModifyAlipayPresenter get() {
        return provideInstance(mDataManagerProvider);
    }

    public static ModifyAlipayPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
        return new ModifyAlipayPresenter(mDataManagerProvider.get());
    }

    public static ModifyAlipayPresenter_Factory create(
            Provider<DataManager> mDataManagerProvider) {
        return new ModifyAlipayPresenter_Factory(mDataManagerProvider);
    }

    public static ModifyAlipayPresenter newModifyAlipayPresenter(DataManager mDataManager) {
        return new ModifyAlipayPresenter(mDataManager);
    }
}
