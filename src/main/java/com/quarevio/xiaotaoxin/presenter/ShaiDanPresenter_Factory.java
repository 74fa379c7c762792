/*
 * Hands Dagger a new ShaiDanPresenter on each get() call, built from whatever DataManager the
 * stored provider returns at that moment. The static create and newShaiDanPresenter give the same
 * construction, with and without a provider.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShaiDanPresenter_Factory implements Factory<ShaiDanPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public ShaiDanPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ShaiDanPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static ShaiDanPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    // The provider is read here, once per call, not when the factory is built.
    return new ShaiDanPresenter(mDataManagerProvider.get());
  }

  public static ShaiDanPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new ShaiDanPresenter_Factory(mDataManagerProvider);
  }

  public static ShaiDanPresenter newShaiDanPresenter(DataManager mDataManager) {
    return new ShaiDanPresenter(mDataManager);
  }
}
