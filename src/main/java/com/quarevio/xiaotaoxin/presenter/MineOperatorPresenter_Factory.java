/*
 * Dagger factory that creates MineOperatorPresenter instances from a DataManager provider.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineOperatorPresenter_Factory implements Factory<MineOperatorPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public MineOperatorPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MineOperatorPresenter get() {
    // Each get builds a new presenter; nothing is cached here.
    return provideInstance(mDataManagerProvider);
  }

  public static MineOperatorPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new MineOperatorPresenter(mDataManagerProvider.get());
  }

  /**
   * Wraps the provider without resolving it; the DataManager is only requested when get runs.
   */
  public static MineOperatorPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new MineOperatorPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Skips the provider for callers that already hold a DataManager, so no provider lookup happens.
   */
  public static MineOperatorPresenter newMineOperatorPresenter(DataManager mDataManager) {
    return new MineOperatorPresenter(mDataManager);
  }
}
