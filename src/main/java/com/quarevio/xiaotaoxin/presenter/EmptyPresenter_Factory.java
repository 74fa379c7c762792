/*
 * Supplies EmptyPresenter instances through Dagger's Factory interface. get calls provideInstance,
 * which creates a new presenter from the provider's current DataManager on every call. create
 * wraps a provider, and newEmptyPresenter takes a DataManager directly.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmptyPresenter_Factory implements Factory<EmptyPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public EmptyPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public EmptyPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static EmptyPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new EmptyPresenter(mDataManagerProvider.get());
  }

  public static EmptyPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new EmptyPresenter_Factory(mDataManagerProvider);
  }

  public static EmptyPresenter newEmptyPresenter(DataManager mDataManager) {
    return new EmptyPresenter(mDataManager);
  }
}
