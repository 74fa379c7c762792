/*
 * Dagger factory that creates EarnPresenter instances from a DataManager provider.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EarnPresenter_Factory implements Factory<EarnPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public EarnPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public EarnPresenter get() {
    // Each get builds a new presenter; nothing is cached here.
    return provideInstance(mDataManagerProvider);
  }

  public static EarnPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new EarnPresenter(mDataManagerProvider.get());
  }

  /**
   * Wraps the provider without resolving it; the DataManager is only requested when get runs.
   */
  public static EarnPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new EarnPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Skips the provider for callers that already hold a DataManager.
   */
  public static EarnPresenter newEarnPresenter(DataManager mDataManager) {
    return new EarnPresenter(mDataManager);
  }
}
