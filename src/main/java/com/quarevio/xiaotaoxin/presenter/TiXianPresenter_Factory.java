/*
 * Builds TiXianPresenter objects for dependency injection. It stores a DataManager provider and
 * passes the provider's value to the presenter's constructor. create wraps a provider, and
 * newTiXianPresenter skips the provider and takes a DataManager directly.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TiXianPresenter_Factory implements Factory<TiXianPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public TiXianPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public TiXianPresenter get() {
    // Each call builds a new presenter and asks the provider again, so nothing is cached here.
    return provideInstance(mDataManagerProvider);
  }

  public static TiXianPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new TiXianPresenter(mDataManagerProvider.get());
  }

  public static TiXianPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new TiXianPresenter_Factory(mDataManagerProvider);
  }

  public static TiXianPresenter newTiXianPresenter(DataManager mDataManager) {
    return new TiXianPresenter(mDataManager);
  }
}
