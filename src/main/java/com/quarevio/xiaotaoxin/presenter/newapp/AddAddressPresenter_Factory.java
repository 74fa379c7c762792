/*
 * Builds AddAddressPresenter instances for Dagger through its Factory interface, holding a
 * Provider of DataManager. get delegates to provideInstance, which asks the provider for a
 * DataManager and builds a new presenter on every call. create wraps a provider, and
 * newAddAddressPresenter skips the provider and takes a DataManager directly.
 */
package com.quarevio.xiaotaoxin.presenter.newapp;

import com.quarevio.xiaotaoxin.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddAddressPresenter_Factory implements Factory<AddAddressPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public AddAddressPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public AddAddressPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static AddAddressPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    // The provider is queried here, once per presenter built, not when the factory is created.
    return new AddAddressPresenter(mDataManagerProvider.get());
  }

  public static AddAddressPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new AddAddressPresenter_Factory(mDataManagerProvider);
  }

  public static AddAddressPresenter newAddAddressPresenter(DataManager mDataManager) {
    return new AddAddressPresenter(mDataManager);
  }
}
