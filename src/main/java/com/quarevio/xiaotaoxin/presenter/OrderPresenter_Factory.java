/*
 * Builds OrderPresenter for dependency injection from a DataManager provider. get() and
 * provideInstance ask the provider for a DataManager and construct a fresh presenter on each call.
 * newOrderPresenter takes an existing DataManager and skips the provider.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderPresenter_Factory implements Factory<OrderPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public OrderPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public OrderPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static OrderPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new OrderPresenter(mDataManagerProvider.get());
  }

  public static OrderPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new OrderPresenter_Factory(mDataManagerProvider);
  }

  public static OrderPresenter newOrderPresenter(DataManager mDataManager) {
    return new OrderPresenter(mDataManager);
  }
}
