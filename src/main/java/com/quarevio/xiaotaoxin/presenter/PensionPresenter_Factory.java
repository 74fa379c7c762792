/*
 * Builds PensionPresenter instances for Dagger from a Provider of DataManager. Both get and the
 * static provideInstance ask the provider for a DataManager on each call, and each call constructs
 * a new presenter. newPensionPresenter skips the provider and takes the DataManager directly.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PensionPresenter_Factory implements Factory<PensionPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public PensionPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PensionPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static PensionPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new PensionPresenter(mDataManagerProvider.get());
  }

  public static PensionPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new PensionPresenter_Factory(mDataManagerProvider);
  }

  public static PensionPresenter newPensionPresenter(DataManager mDataManager) {
    return new PensionPresenter(mDataManager);
  }
}
