package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds AllFansPresenter for the injector. It keeps a DataManager provider and asks that provider
 * for an instance on every get, so each call returns a new presenter. The static helpers give the
 * same construction from a provider or from a DataManager already in hand.
 */
public final class AllFansPresenter_Factory implements Factory<AllFansPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public AllFansPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public AllFansPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  /**
   * Calls mDataManagerProvider.get() once for each presenter it builds.
   */
  public static AllFansPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new AllFansPresenter(mDataManagerProvider.get());
  }

  public static AllFansPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new AllFansPresenter_Factory(mDataManagerProvider);
  }

  public static AllFansPresenter newAllFansPresenter(DataManager dataManager) {
    return new AllFansPresenter(dataManager);
  }
}
