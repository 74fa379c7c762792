/*
 * Supplies SelfDetailPresenter instances for injection. get goes through provideInstance, which
 * fetches a DataManager from the held Provider and constructs a new presenter on every call.
 * create wraps a provider in a factory, and newSelfDetailPresenter builds a presenter from a
 * DataManager already in hand.
 */
package com.quarevio.xiaotaoxin.presenter.newapp;

import com.quarevio.xiaotaoxin.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelfDetailPresenter_Factory implements Factory<SelfDetailPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public SelfDetailPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public SelfDetailPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static SelfDetailPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new SelfDetailPresenter(mDataManagerProvider.get());
  }

  public static SelfDetailPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new SelfDetailPresenter_Factory(mDataManagerProvider);
  }

  public static SelfDetailPresenter newSelfDetailPresenter(DataManager dataManager) {
    return new SelfDetailPresenter(dataManager);
  }
}
