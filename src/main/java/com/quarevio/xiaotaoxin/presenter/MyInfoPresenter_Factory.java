/*
 * Builds MyInfoPresenter for dependency injection from a DataManager provider. get() delegates to
 * provideInstance, which asks the provider for a DataManager and constructs a new presenter on
 * every call. newMyInfoPresenter takes a ready DataManager and skips the provider.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyInfoPresenter_Factory implements Factory<MyInfoPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public MyInfoPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MyInfoPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static MyInfoPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new MyInfoPresenter(mDataManagerProvider.get());
  }

  public static MyInfoPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new MyInfoPresenter_Factory(mDataManagerProvider);
  }

  public static MyInfoPresenter newMyInfoPresenter(DataManager mDataManager) {
    return new MyInfoPresenter(mDataManager);
  }
}
