/*
 * Builds TBPresenter for Dagger: get() reads a DataManager from the held provider and constructs a
 * new presenter, while create and newTBPresenter cover the provider-based and the direct cases.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TBPresenter_Factory implements Factory<TBPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public TBPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public TBPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static TBPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    // Each call builds a new presenter; no instance is cached.
    return new TBPresenter(mDataManagerProvider.get());
  }

  public static TBPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new TBPresenter_Factory(mDataManagerProvider);
  }

  public static TBPresenter newTBPresenter(DataManager mDataManager) {
    return new TBPresenter(mDataManager);
  }
}
