package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies DetailJdPresenter to the injector. The factory keeps a provider of DataManager and
 * resolves it on each get, so each call gives a separate presenter with its own subscriptions.
 * create wraps a provider, and newDetailJdPresenter takes a DataManager directly.
 */
public final class DetailJdPresenter_Factory implements Factory<DetailJdPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public DetailJdPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public DetailJdPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  /**
   * Performs one provider lookup for each presenter constructed.
   */
  public static DetailJdPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new DetailJdPresenter(mDataManagerProvider.get());
  }

  public static DetailJdPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new DetailJdPresenter_Factory(mDataManagerProvider);
  }

  public static DetailJdPresenter newDetailJdPresenter(DataManager dataManager) {
    return new DetailJdPresenter(dataManager);
  }
}
