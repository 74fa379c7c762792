package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds UpgradePresenter instances for Dagger from a Provider of DataManager. Both get and the
 * static provideInstance ask the provider for a DataManager on each call, and each call constructs
 * a new presenter. newUpgradePresenter bypasses the provider and takes the DataManager directly.
 */
public final class UpgradePresenter_Factory implements Factory<UpgradePresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public UpgradePresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public UpgradePresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static UpgradePresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new UpgradePresenter(mDataManagerProvider.get());
  }

  public static UpgradePresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new UpgradePresenter_Factory(mDataManagerProvider);
  }

  public static UpgradePresenter newUpgradePresenter(DataManager mDataManager) {
    return new UpgradePresenter(mDataManager);
  }
}
