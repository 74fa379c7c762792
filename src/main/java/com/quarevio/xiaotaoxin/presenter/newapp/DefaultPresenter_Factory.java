/*
 * Implements Dagger's Factory for DefaultPresenter using a held Provider of DataManager. get
 * forwards to provideInstance, which reads a DataManager from the provider and returns a newly
 * built presenter each call. create produces the factory from a provider; newDefaultPresenter
 * takes a DataManager and never touches a provider.
 */
package com.quarevio.xiaotaoxin.presenter.newapp;

import com.quarevio.xiaotaoxin.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultPresenter_Factory implements Factory<DefaultPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public DefaultPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public DefaultPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static DefaultPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    // Each call yields a distinct DefaultPresenter instance.
    return new DefaultPresenter(mDataManagerProvider.get());
  }

  public static DefaultPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new DefaultPresenter_Factory(mDataManagerProvider);
  }

  public static DefaultPresenter newDefaultPresenter(DataManager mDataManager) {
    return new DefaultPresenter(mDataManager);
  }
}
