/*
 * Supplies NYPresenter instances for injection. get routes through provideInstance, which reads a
 * DataManager from the Provider and returns a new presenter on each call. create builds the
 * factory around a provider, and newNYPresenter skips the provider entirely.
 */
package com.quarevio.xiaotaoxin.presenter.newapp;

import com.quarevio.xiaotaoxin.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NYPresenter_Factory implements Factory<NYPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public NYPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public NYPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static NYPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new NYPresenter(mDataManagerProvider.get());
  }

  public static NYPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new NYPresenter_Factory(mDataManagerProvider);
  }

  public static NYPresenter newNYPresenter(DataManager dataManager) {
    return new NYPresenter(dataManager);
  }
}
