/*
 * Produces SuperClassPresenter for Dagger by reading a DataManager from the provider at each get()
 * and calling the presenter constructor, so each get() returns a distinct instance.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuperClassPresenter_Factory implements Factory<SuperClassPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public SuperClassPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public SuperClassPresenter get() {
    // The instance and static paths share provideInstance, keeping construction in one place.
    return provideInstance(mDataManagerProvider);
  }

  public static SuperClassPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new SuperClassPresenter(mDataManagerProvider.get());
  }

  public static SuperClassPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new SuperClassPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Direct construction, for callers that already hold a DataManager.
   */
  public static SuperClassPresenter newSuperClassPresenter(DataManager mDataManager) {
    return new SuperClassPresenter(mDataManager);
  }
}
