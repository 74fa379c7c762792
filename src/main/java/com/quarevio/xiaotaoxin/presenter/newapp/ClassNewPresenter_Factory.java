/*
 * Supplies ClassNewPresenter to Dagger as a Factory backed by a Provider of DataManager. get and
 * provideInstance build a new presenter each time, fetching its DataManager from the provider at
 * that moment. create wraps a provider in a new factory, and newClassNewPresenter accepts a ready
 * DataManager.
 */
package com.quarevio.xiaotaoxin.presenter.newapp;

import com.quarevio.xiaotaoxin.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassNewPresenter_Factory implements Factory<ClassNewPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public ClassNewPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ClassNewPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static ClassNewPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    // The provider's get runs here for each presenter built.
    return new ClassNewPresenter(mDataManagerProvider.get());
  }

  public static ClassNewPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new ClassNewPresenter_Factory(mDataManagerProvider);
  }

  public static ClassNewPresenter newClassNewPresenter(DataManager mDataManager) {
    return new ClassNewPresenter(mDataManager);
  }
}
