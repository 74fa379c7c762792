/*
 * Builds PlatformPresenter for dependency injection from a DataManager provider. get() delegates
 * to provideInstance, which takes a DataManager from the provider and constructs a new presenter
 * on each call. newPlatformPresenter builds one from a DataManager given directly, without the
 * provider.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlatformPresenter_Factory implements Factory<PlatformPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public PlatformPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PlatformPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static PlatformPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new PlatformPresenter(mDataManagerProvider.get());
  }

  public static PlatformPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new PlatformPresenter_Factory(mDataManagerProvider);
  }

  public static PlatformPresenter newPlatformPresenter(DataManager mDataManager) {
    return new PlatformPresenter(mDataManager);
  }
}
