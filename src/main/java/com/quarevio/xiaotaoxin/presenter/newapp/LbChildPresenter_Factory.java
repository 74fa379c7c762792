/*
 * Supplies LbChildPresenter instances for injection. get calls provideInstance, which takes a
 * fresh DataManager from the stored Provider and builds a new presenter each time. create wraps a
 * provider in a factory, and newLbChildPresenter constructs one directly from a given DataManager.
 */
package com.quarevio.xiaotaoxin.presenter.newapp;

import com.quarevio.xiaotaoxin.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LbChildPresenter_Factory implements Factory<LbChildPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public LbChildPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public LbChildPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static LbChildPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new LbChildPresenter(mDataManagerProvider.get());
  }

  public static LbChildPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new LbChildPresenter_Factory(mDataManagerProvider);
  }

  public static LbChildPresenter newLbChildPresenter(DataManager dataManager) {
    return new LbChildPresenter(dataManager);
  }
}
