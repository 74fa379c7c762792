package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a ReleasePresenter from a provided DataManager.
 */
public final class ReleasePresenter_Factory implements Factory<ReleasePresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public ReleasePresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ReleasePresenter get() {
    // A fresh presenter comes from every call unless the provider itself is scoped.
    return provideInstance(mDataManagerProvider);
  }

  public static ReleasePresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new ReleasePresenter(mDataManagerProvider.get());
  }

  public static ReleasePresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new ReleasePresenter_Factory(mDataManagerProvider);
  }

  public static ReleasePresenter newReleasePresenter(DataManager mDataManager) {
    return new ReleasePresenter(mDataManager);
  }
}
