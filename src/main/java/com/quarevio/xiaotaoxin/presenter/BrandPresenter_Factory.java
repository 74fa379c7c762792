/*
 * Dagger factory that creates BrandPresenter instances from a DataManager provider.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrandPresenter_Factory implements Factory<BrandPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public BrandPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public BrandPresenter get() {
    // Each get builds a new presenter; nothing is cached here.
    return provideInstance(mDataManagerProvider);
  }

  public static BrandPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new BrandPresenter(mDataManagerProvider.get());
  }

  /**
   * Wraps the provider without resolving it; the DataManager is only requested when get runs.
   */
  public static BrandPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new BrandPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Skips the provider for callers that already hold a DataManager.
   */
  public static BrandPresenter newBrandPresenter(DataManager mDataManager) {
    return new BrandPresenter(mDataManager);
  }
}
