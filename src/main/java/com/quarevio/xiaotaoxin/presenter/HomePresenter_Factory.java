/*
 * Dagger factory that creates HomePresenter instances from a DataManager provider.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public HomePresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public HomePresenter get() {
    // Each get builds a new presenter; nothing is cached here.
    return provideInstance(mDataManagerProvider);
  }

  public static HomePresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new HomePresenter(mDataManagerProvider.get());
  }

  /**
   * Wraps the provider without resolving it; the DataManager is only requested when get runs.
   */
  public static HomePresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new HomePresenter_Factory(mDataManagerProvider);
  }

  /**
   * Skips the provider for callers that already hold a DataManager.
   */
  public static HomePresenter newHomePresenter(DataManager mDataManager) {
    return new HomePresenter(mDataManager);
  }
}
