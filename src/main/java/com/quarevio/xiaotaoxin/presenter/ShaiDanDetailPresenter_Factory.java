/*
 * Builds ShaiDanDetailPresenter instances for Dagger. get() pulls a DataManager from the held
 * provider and passes it to the presenter constructor, so every get() call yields a new presenter.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShaiDanDetailPresenter_Factory implements Factory<ShaiDanDetailPresenter> {
  /**
   * Read once per get() call and never at construction, so the DataManager is only resolved when a
   * presenter is built.
   */
  private final Provider<DataManager> mDataManagerProvider;

  public ShaiDanDetailPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ShaiDanDetailPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static ShaiDanDetailPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new ShaiDanDetailPresenter(mDataManagerProvider.get());
  }

  public static ShaiDanDetailPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new ShaiDanDetailPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Skips the provider entirely, for callers that already hold a DataManager.
   */
  public static ShaiDanDetailPresenter newShaiDanDetailPresenter(DataManager mDataManager) {
    return new ShaiDanDetailPresenter(mDataManager);
  }
}
