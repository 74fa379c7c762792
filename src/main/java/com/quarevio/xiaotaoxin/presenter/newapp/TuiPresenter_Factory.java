package com.quarevio.xiaotaoxin.presenter.newapp;

import com.quarevio.xiaotaoxin.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Gives dagger a way to build TuiPresenter: get() asks the stored provider for a DataManager each
 * time and wraps it in a new presenter, and newTuiPresenter builds one from a DataManager the
 * caller already holds.
 */
public final class TuiPresenter_Factory implements Factory<TuiPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public TuiPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public TuiPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static TuiPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new TuiPresenter(mDataManagerProvider.get());
  }

  /**
   * Only stores the provider; no DataManager is requested until get() is called.
   */
  public static TuiPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new TuiPresenter_Factory(mDataManagerProvider);
  }

  public static TuiPresenter newTuiPresenter(DataManager mDataManager) {
    return new TuiPresenter(mDataManager);
  }
}
