/*
 * Produces HuanPresenter objects for Dagger's Factory interface from a stored Provider of
 * DataManager. get goes through provideInstance, which pulls a DataManager from the provider and
 * constructs a fresh presenter per call. create builds the factory; newHuanPresenter accepts a
 * DataManager directly.
 */
package com.quarevio.xiaotaoxin.presenter.newapp;

import com.quarevio.xiaotaoxin.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HuanPresenter_Factory implements Factory<HuanPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public HuanPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public HuanPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static HuanPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    // Every call returns a new HuanPresenter with a DataManager freshly taken from the provider.
    return new HuanPresenter(mDataManagerProvider.get());
  }

  public static HuanPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new HuanPresenter_Factory(mDataManagerProvider);
  }

  public static HuanPresenter newHuanPresenter(DataManager mDataManager) {
    return new HuanPresenter(mDataManager);
  }
}
