/*
 * Constructs HotSell3Presenter for Dagger as a Factory holding a Provider of DataManager. Through
 * provideInstance, get draws a DataManager from the provider and returns a new presenter every
 * time. create wraps a provider; newHotSell3Presenter builds from a given DataManager without a
 * provider.
 */
package com.quarevio.xiaotaoxin.presenter.newapp;

import com.quarevio.xiaotaoxin.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotSell3Presenter_Factory implements Factory<HotSell3Presenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public HotSell3Presenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public HotSell3Presenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static HotSell3Presenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    // The DataManager is requested from the provider at build time, once per presenter.
    return new HotSell3Presenter(mDataManagerProvider.get());
  }

  public static HotSell3Presenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new HotSell3Presenter_Factory(mDataManagerProvider);
  }

  public static HotSell3Presenter newHotSell3Presenter(DataManager mDataManager) {
    return new HotSell3Presenter(mDataManager);
  }
}
