/*
 * Builds PinglunPresenter for dependency injection from a DataManager provider. get() delegates to
 * provideInstance, which calls the provider and constructs a new presenter on every call.
 * newPinglunPresenter accepts a DataManager directly and does not use the provider.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PinglunPresenter_Factory implements Factory<PinglunPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public PinglunPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PinglunPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static PinglunPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new PinglunPresenter(mDataManagerProvider.get());
  }

  public static PinglunPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new PinglunPresenter_Factory(mDataManagerProvider);
  }

  public static PinglunPresenter newPinglunPresenter(DataManager mDataManager) {
    return new PinglunPresenter(mDataManager);
  }
}
