/*
 * Builds WebPresenter objects for dependency injection from a stored DataManager provider. create
 * wraps a provider, and newWebPresenter takes a DataManager directly.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebPresenter_Factory implements Factory<WebPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public WebPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public WebPresenter get() {
    // Makes a new presenter on every call and reads the provider each time, so no instance is
    // reused.
    return provideInstance(mDataManagerProvider);
  }

  public static WebPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new WebPresenter(mDataManagerProvider.get());
  }

  public static WebPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new WebPresenter_Factory(mDataManagerProvider);
  }

  public static WebPresenter newWebPresenter(DataManager mDataManager) {
    return new WebPresenter(mDataManager);
  }
}
