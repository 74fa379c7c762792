/*
 * Supplies DetailPresenter instances through Dagger's Factory interface. get builds a new
 * presenter on every call, using whatever DataManager the provider yields at that moment.
 * newDetailPresenter builds one directly from a DataManager the caller already holds.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailPresenter_Factory implements Factory<DetailPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public DetailPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public DetailPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  /**
   * The provider is resolved here, once per presenter created, rather than when the factory is
   * constructed.
   */
  public static DetailPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new DetailPresenter(mDataManagerProvider.get());
  }

  public static DetailPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new DetailPresenter_Factory(mDataManagerProvider);
  }

  public static DetailPresenter newDetailPresenter(DataManager mDataManager) {
    return new DetailPresenter(mDataManager);
  }
}
