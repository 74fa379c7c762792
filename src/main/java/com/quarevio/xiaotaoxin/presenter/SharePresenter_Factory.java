/*
 * Dagger factory for SharePresenter. Each get() pulls a DataManager from the stored provider and
 * wraps it in a new presenter, while create and newSharePresenter offer the provider-based and the
 * direct construction paths.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharePresenter_Factory implements Factory<SharePresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public SharePresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public SharePresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static SharePresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    // No caching here; two get() calls build two presenters.
    return new SharePresenter(mDataManagerProvider.get());
  }

  public static SharePresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new SharePresenter_Factory(mDataManagerProvider);
  }

  public static SharePresenter newSharePresenter(DataManager mDataManager) {
    return new SharePresenter(mDataManager);
  }
}
