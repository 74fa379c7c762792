/*
 * Supplies HotSellPresenter instances through Dagger's Factory interface. get defers to
 * provideInstance, which builds a new presenter per call from the provider's DataManager.
 * newHotSellPresenter constructs one directly from a given DataManager.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotSellPresenter_Factory implements Factory<HotSellPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public HotSellPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public HotSellPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static HotSellPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new HotSellPresenter(mDataManagerProvider.get());
  }

  public static HotSellPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new HotSellPresenter_Factory(mDataManagerProvider);
  }

  public static HotSellPresenter newHotSellPresenter(DataManager mDataManager) {
    return new HotSellPresenter(mDataManager);
  }
}
