/*
 * Builds ReginTwoPresenter instances for injection, either through a stored DataManager provider
 * or from a DataManager passed in directly. get delegates to provideInstance, which asks the
 * provider for a DataManager and calls the constructor each time, so every get call returns a new
 * presenter.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReginTwoPresenter_Factory implements Factory<ReginTwoPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public ReginTwoPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ReginTwoPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static ReginTwoPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new ReginTwoPresenter(mDataManagerProvider.get());
  }

  public static ReginTwoPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new ReginTwoPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Bypasses the provider; the caller supplies the DataManager itself.
   */
  public static ReginTwoPresenter newReginTwoPresenter(DataManager mDataManager) {
    return new ReginTwoPresenter(mDataManager);
  }
}
