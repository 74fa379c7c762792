/*
 * Provides HotNewPresenter instances through Dagger's Factory interface from a Provider of
 * DataManager. get calls provideInstance, which obtains a DataManager from the provider and
 * creates a new presenter on every request. create returns a new factory around a provider;
 * newHotNewPresenter builds directly from a DataManager.
 */
package com.quarevio.xiaotaoxin.presenter.newapp;

import com.quarevio.xiaotaoxin.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotNewPresenter_Factory implements Factory<HotNewPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public HotNewPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public HotNewPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static HotNewPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    // No instance is reused; every call constructs a new presenter.
    return new HotNewPresenter(mDataManagerProvider.get());
  }

  public static HotNewPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new HotNewPresenter_Factory(mDataManagerProvider);
  }

  public static HotNewPresenter newHotNewPresenter(DataManager mDataManager) {
    return new HotNewPresenter(mDataManager);
  }
}
