/*
 * Builds WelcomePresenter objects for dependency injection by passing the stored provider's
 * DataManager to the constructor. create wraps a provider, and newWelcomePresenter bypasses it
 * with a DataManager supplied directly.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomePresenter_Factory implements Factory<WelcomePresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public WelcomePresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public WelcomePresenter get() {
    // Each call creates a separate presenter and queries the provider again, so presenters are
    // never cached here.
    return provideInstance(mDataManagerProvider);
  }

  public static WelcomePresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new WelcomePresenter(mDataManagerProvider.get());
  }

  public static WelcomePresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new WelcomePresenter_Factory(mDataManagerProvider);
  }

  public static WelcomePresenter newWelcomePresenter(DataManager mDataManager) {
    return new WelcomePresenter(mDataManager);
  }
}
