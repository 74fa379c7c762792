/*
 * Supplies OrderDetailPresenter instances for injection. get delegates to provideInstance, which
 * obtains a DataManager from the held Provider and constructs a new presenter on every call.
 * create wraps a provider in a new factory, and newOrderDetailPresenter builds a presenter from an
 * existing DataManager.
 */
package com.quarevio.xiaotaoxin.presenter.newapp;

import com.quarevio.xiaotaoxin.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailPresenter_Factory implements Factory<OrderDetailPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public OrderDetailPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public OrderDetailPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static OrderDetailPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new OrderDetailPresenter(mDataManagerProvider.get());
  }

  public static OrderDetailPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new OrderDetailPresenter_Factory(mDataManagerProvider);
  }

  public static OrderDetailPresenter newOrderDetailPresenter(DataManager dataManager) {
    return new OrderDetailPresenter(dataManager);
  }
}
