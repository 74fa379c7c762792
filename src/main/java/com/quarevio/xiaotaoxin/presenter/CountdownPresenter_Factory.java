/*
 * Dagger factory that creates CountdownPresenter instances from a DataManager provider.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountdownPresenter_Factory implements Factory<CountdownPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public CountdownPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public CountdownPresenter get() {
    // Each get builds a new presenter; nothing is cached here.
    return provideInstance(mDataManagerProvider);
  }

  public static CountdownPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new CountdownPresenter(mDataManagerProvider.get());
  }

  /**
   * Wraps the provider without resolving it; the DataManager is only requested when get runs.
   */
  public static CountdownPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new CountdownPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Skips the provider for callers that already hold a DataManager.
   */
  public static CountdownPresenter newCountdownPresenter(DataManager mDataManager) {
    return new CountdownPresenter(mDataManager);
  }
}
