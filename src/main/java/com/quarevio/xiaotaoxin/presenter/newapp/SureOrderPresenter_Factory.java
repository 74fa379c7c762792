package com.quarevio.xiaotaoxin.presenter.newapp;

import com.quarevio.xiaotaoxin.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Hands SureOrderPresenter instances to dagger; each get() reads the stored DataManager provider
 * again and constructs a separate presenter, and newSureOrderPresenter skips the provider when a
 * DataManager is already at hand.
 */
public final class SureOrderPresenter_Factory implements Factory<SureOrderPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public SureOrderPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public SureOrderPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static SureOrderPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    // Whether this yields a shared or a new DataManager depends on the provider's binding, not on
    // this class.
    return new SureOrderPresenter(mDataManagerProvider.get());
  }

  public static SureOrderPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new SureOrderPresenter_Factory(mDataManagerProvider);
  }

  public static SureOrderPresenter newSureOrderPresenter(DataManager mDataManager) {
    return new SureOrderPresenter(mDataManager);
  }
}
