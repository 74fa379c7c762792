/*
 * Creates CarPresenter objects for Dagger's Factory interface from a stored Provider of
 * DataManager. Each get call goes through provideInstance, which pulls a DataManager from the
 * provider and constructs a fresh presenter. The static create builds the factory, and
 * newCarPresenter builds a presenter from a DataManager instance.
 */
package com.quarevio.xiaotaoxin.presenter.newapp;

import com.quarevio.xiaotaoxin.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarPresenter_Factory implements Factory<CarPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public CarPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public CarPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static CarPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    // A new CarPresenter is constructed on every call; nothing is cached here.
    return new CarPresenter(mDataManagerProvider.get());
  }

  public static CarPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new CarPresenter_Factory(mDataManagerProvider);
  }

  public static CarPresenter newCarPresenter(DataManager mDataManager) {
    return new CarPresenter(mDataManager);
  }
}
