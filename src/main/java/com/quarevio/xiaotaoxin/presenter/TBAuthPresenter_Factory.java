/*
 * Gives Dagger a fresh TBAuthPresenter on every get(), built from the DataManager the stored
 * provider yields at that call. create wraps a provider, and newTBAuthPresenter builds from a
 * DataManager already in hand.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TBAuthPresenter_Factory implements Factory<TBAuthPresenter> {
  /**
   * Stored unread until get() is called.
   */
  private final Provider<DataManager> mDataManagerProvider;

  public TBAuthPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public TBAuthPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static TBAuthPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    // Reads the provider once for each presenter built.
    return new TBAuthPresenter(mDataManagerProvider.get());
  }

  public static TBAuthPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new TBAuthPresenter_Factory(mDataManagerProvider);
  }

  public static TBAuthPresenter newTBAuthPresenter(DataManager mDataManager) {
    return new TBAuthPresenter(mDataManager);
  }
}
