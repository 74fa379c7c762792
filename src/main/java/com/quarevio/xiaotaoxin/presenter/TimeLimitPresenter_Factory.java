/*
 * Builds TimeLimitPresenter objects for dependency injection by taking a DataManager from the
 * stored provider. create wraps a provider for later get calls, and newTimeLimitPresenter takes a
 * DataManager directly and needs no provider.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeLimitPresenter_Factory implements Factory<TimeLimitPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public TimeLimitPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public TimeLimitPresenter get() {
    // Every get builds a fresh presenter and pulls a fresh value from the provider, so two calls
    // never share an instance.
    return provideInstance(mDataManagerProvider);
  }

  public static TimeLimitPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new TimeLimitPresenter(mDataManagerProvider.get());
  }

  public static TimeLimitPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new TimeLimitPresenter_Factory(mDataManagerProvider);
  }

  public static TimeLimitPresenter newTimeLimitPresenter(DataManager mDataManager) {
    return new TimeLimitPresenter(mDataManager);
  }
}
