/*
 * Builds SettingPresenter instances for Dagger from a Provider of DataManager. Both get and the
 * static provideInstance ask the provider for a DataManager on each call, and each call constructs
 * a new presenter. newSettingPresenter bypasses the provider and takes the DataManager directly.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public SettingPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public SettingPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static SettingPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new SettingPresenter(mDataManagerProvider.get());
  }

  public static SettingPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new SettingPresenter_Factory(mDataManagerProvider);
  }

  public static SettingPresenter newSettingPresenter(DataManager mDataManager) {
    return new SettingPresenter(mDataManager);
  }
}
