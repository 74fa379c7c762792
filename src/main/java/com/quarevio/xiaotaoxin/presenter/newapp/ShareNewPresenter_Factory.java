/*
 * Supplies ShareNewPresenter instances to dagger: get() pulls a DataManager from the stored
 * provider on every call and builds a new presenter, while the static helpers let callers create
 * the factory or build a presenter directly from a DataManager they already hold.
 */
package com.quarevio.xiaotaoxin.presenter.newapp;

import com.quarevio.xiaotaoxin.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareNewPresenter_Factory implements Factory<ShareNewPresenter> {
  /**
   * Queried once per get() call; the result is not cached here.
   */
  private final Provider<DataManager> mDataManagerProvider;

  public ShareNewPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ShareNewPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static ShareNewPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new ShareNewPresenter(mDataManagerProvider.get());
  }

  public static ShareNewPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new ShareNewPresenter_Factory(mDataManagerProvider);
  }

  public static ShareNewPresenter newShareNewPresenter(DataManager mDataManager) {
    return new ShareNewPresenter(mDataManager);
  }
}
