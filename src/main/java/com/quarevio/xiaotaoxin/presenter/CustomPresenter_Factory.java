/*
 * Dagger factory that creates CustomPresenter instances from a DataManager provider.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomPresenter_Factory implements Factory<CustomPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public CustomPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public CustomPresenter get() {
    // Each get builds a new presenter; nothing is cached here.
    return provideInstance(mDataManagerProvider);
  }

  public static CustomPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new CustomPresenter(mDataManagerProvider.get());
  }

  /**
   * Wraps the provider without resolving it; the DataManager is only requested when get runs.
   */
  public static CustomPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new CustomPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Skips the provider for callers that already hold a DataManager.
   */
  public static CustomPresenter newCustomPresenter(DataManager mDataManager) {
    return new CustomPresenter(mDataManager);
  }
}
