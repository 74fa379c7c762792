/*
 * Supplies ShaiDanManagerPresenter to Dagger by reading a DataManager from its provider inside
 * get() and constructing a fresh presenter each time. create wraps a provider, and
 * newShaiDanManagerPresenter takes a DataManager that is already in hand.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShaiDanManagerPresenter_Factory implements Factory<ShaiDanManagerPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public ShaiDanManagerPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ShaiDanManagerPresenter get() {
    // Delegates to the static provideInstance, so the instance path and the static path build
    // presenters the same way.
    return provideInstance(mDataManagerProvider);
  }

  public static ShaiDanManagerPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new ShaiDanManagerPresenter(mDataManagerProvider.get());
  }

  public static ShaiDanManagerPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new ShaiDanManagerPresenter_Factory(mDataManagerProvider);
  }

  public static ShaiDanManagerPresenter newShaiDanManagerPresenter(DataManager mDataManager) {
    return new ShaiDanManagerPresenter(mDataManager);
  }
}
