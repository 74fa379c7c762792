/*
 * Builds WithdrawPresenter objects for dependency injection from a stored DataManager provider.
 * create wraps a provider for later get calls, and newWithdrawPresenter accepts a DataManager
 * directly without any provider.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawPresenter_Factory implements Factory<WithdrawPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public WithdrawPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public WithdrawPresenter get() {
    // Every call returns a newly built presenter and fetches a fresh DataManager from the
    // provider, so no instance is shared.
    return provideInstance(mDataManagerProvider);
  }

  public static WithdrawPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new WithdrawPresenter(mDataManagerProvider.get());
  }

  public static WithdrawPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new WithdrawPresenter_Factory(mDataManagerProvider);
  }

  public static WithdrawPresenter newWithdrawPresenter(DataManager mDataManager) {
    return new WithdrawPresenter(mDataManager);
  }
}
