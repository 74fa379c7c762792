/*
 * Supplies PayResultPresenter instances for injection. get calls provideInstance, which pulls a
 * DataManager from the stored Provider and creates a new presenter each time. create returns a
 * factory wrapping a provider, and newPayResultPresenter constructs a presenter directly from a
 * DataManager.
 */
package com.quarevio.xiaotaoxin.presenter.newapp;

import com.quarevio.xiaotaoxin.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayResultPresenter_Factory implements Factory<PayResultPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public PayResultPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PayResultPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static PayResultPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new PayResultPresenter(mDataManagerProvider.get());
  }

  public static PayResultPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new PayResultPresenter_Factory(mDataManagerProvider);
  }

  public static PayResultPresenter newPayResultPresenter(DataManager dataManager) {
    return new PayResultPresenter(dataManager);
  }
}
