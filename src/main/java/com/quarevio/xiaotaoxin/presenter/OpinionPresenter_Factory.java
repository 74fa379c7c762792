/*
 * Builds OpinionPresenter for dependency injection from a DataManager provider. get() delegates to
 * provideInstance, which fetches a DataManager from the provider and creates a new presenter on
 * every call. newOpinionPresenter takes a DataManager directly and bypasses the provider.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpinionPresenter_Factory implements Factory<OpinionPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public OpinionPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public OpinionPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static OpinionPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new OpinionPresenter(mDataManagerProvider.get());
  }

  public static OpinionPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new OpinionPresenter_Factory(mDataManagerProvider);
  }

  public static OpinionPresenter newOpinionPresenter(DataManager mDataManager) {
    return new OpinionPresenter(mDataManager);
  }
}
