/*
 * Supplies HotVersion2Presenter instances through Dagger's Factory interface. Each get call runs
 * provideInstance, which creates a new presenter from the DataManager the provider returns at that
 * moment. newHotVersion2Presenter builds one directly from a DataManager the caller supplies.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotVersion2Presenter_Factory implements Factory<HotVersion2Presenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public HotVersion2Presenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public HotVersion2Presenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static HotVersion2Presenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new HotVersion2Presenter(mDataManagerProvider.get());
  }

  public static HotVersion2Presenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new HotVersion2Presenter_Factory(mDataManagerProvider);
  }

  public static HotVersion2Presenter newHotVersion2Presenter(DataManager mDataManager) {
    return new HotVersion2Presenter(mDataManager);
  }
}
