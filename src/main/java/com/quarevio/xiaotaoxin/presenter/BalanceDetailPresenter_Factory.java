package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates BalanceDetailPresenter for the injector. It keeps a provider of DataManager and resolves
 * it again on each get, so every call returns a separate presenter. create wraps a provider in a
 * new factory, and newBalanceDetailPresenter builds a presenter directly from a DataManager the
 * caller supplies.
 */
public final class BalanceDetailPresenter_Factory implements Factory<BalanceDetailPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public BalanceDetailPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public BalanceDetailPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  /**
   * One provider lookup happens for each presenter built.
   */
  public static BalanceDetailPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new BalanceDetailPresenter(mDataManagerProvider.get());
  }

  public static BalanceDetailPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new BalanceDetailPresenter_Factory(mDataManagerProvider);
  }

  public static BalanceDetailPresenter newBalanceDetailPresenter(DataManager dataManager) {
    return new BalanceDetailPresenter(dataManager);
  }
}
