/*
 * Dagger Factory that builds PushSetPresenter instances from a DataManager provider. get() and
 * provideInstance ask the provider for a DataManager on every call and construct a fresh
 * presenter, so nothing is cached here.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushSetPresenter_Factory implements Factory<PushSetPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public PushSetPresenter_Factory(Provider<DataManager> mDataManagerProvider) {  
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PushSetPresenter get() {  
    return provideInstance(mDataManagerProvider);
  }

  public static PushSetPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {  
    return new PushSetPresenter(mDataManagerProvider.get());
  }

  public static PushSetPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {  
    return new PushSetPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Skips the provider and wraps a DataManager the caller already holds.
   */
  public static PushSetPresenter newPushSetPresenter(DataManager mDataManager) {  
    return new PushSetPresenter(mDataManager);
  }
}
