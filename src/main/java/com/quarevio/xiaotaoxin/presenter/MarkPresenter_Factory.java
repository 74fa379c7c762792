/*
 * Builds MarkPresenter instances for Dagger from a provider of DataManager. get delegates to
 * provideInstance, which asks the provider again and constructs a new presenter on every call, so
 * this class caches nothing. newMarkPresenter skips the provider for callers that already hold a
 * DataManager.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarkPresenter_Factory implements Factory<MarkPresenter> {
    private final Provider<DataManager> mDataManagerProvider;

    public MarkPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public MarkPresenter get() {
        return provideInstance(mDataManagerProvider);
    }

    public static MarkPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
        return new MarkPresenter(mDataManagerProvider.get());
    }

    public static MarkPresenter_Factory create(
            Provider<DataManager> mDataManagerProvider) {
        return new MarkPresenter_Factory(mDataManagerProvider);
    }

    public static MarkPresenter newMarkPresenter(DataManager mDataManager) {
        return new MarkPresenter(mDataManager);
    }
}
