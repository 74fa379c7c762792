/*
 * Supplies EveryDayModelPresenter instances through Dagger's Factory interface. Both get and
 * provideInstance construct a new presenter each time from the DataManager the provider returns.
 * newEveryDayModelPresenter skips the provider when the caller already has a DataManager.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EveryDayModelPresenter_Factory implements Factory<EveryDayModelPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public EveryDayModelPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public EveryDayModelPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static EveryDayModelPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new EveryDayModelPresenter(mDataManagerProvider.get());
  }

  public static EveryDayModelPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new EveryDayModelPresenter_Factory(mDataManagerProvider);
  }

  public static EveryDayModelPresenter newEveryDayModelPresenter(DataManager mDataManager) {
    return new EveryDayModelPresenter(mDataManager);
  }
}
