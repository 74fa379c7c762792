/*
 * Supplies SearchPresenter objects for injection from a stored DataManager provider. get goes
 * through provideInstance, which pulls a DataManager from the provider and calls the constructor
 * on each call, so repeated calls yield separate presenters.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public SearchPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public SearchPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static SearchPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new SearchPresenter(mDataManagerProvider.get());
  }

  public static SearchPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new SearchPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Constructs the presenter straight from a DataManager, bypassing the provider.
   */
  public static SearchPresenter newSearchPresenter(DataManager mDataManager) {
    return new SearchPresenter(mDataManager);
  }
}
