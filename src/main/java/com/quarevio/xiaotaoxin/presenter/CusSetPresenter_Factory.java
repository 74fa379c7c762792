/*
 * Dagger factory that creates CusSetPresenter instances from a DataManager provider.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CusSetPresenter_Factory implements Factory<CusSetPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public CusSetPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public CusSetPresenter get() {
    // Each get builds a new presenter; nothing is cached here.
    return provideInstance(mDataManagerProvider);
  }

  public static CusSetPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new CusSetPresenter(mDataManagerProvider.get());
  }

  /**
   * Wraps the provider without resolving it; the DataManager is only requested when get runs.
   */
  public static CusSetPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new CusSetPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Skips the provider for callers that already hold a DataManager.
   */
  public static CusSetPresenter newCusSetPresenter(DataManager mDataManager) {
    return new CusSetPresenter(mDataManager);
  }
}
