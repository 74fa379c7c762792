/*
 * Creates SearchContentPresenter objects for injection from a DataManager provider held by the
 * factory. get calls provideInstance, which fetches a DataManager from that provider and
 * constructs a fresh presenter each time; create wraps a provider in a new factory.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchContentPresenter_Factory implements Factory<SearchContentPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public SearchContentPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public SearchContentPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static SearchContentPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new SearchContentPresenter(mDataManagerProvider.get());
  }

  public static SearchContentPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new SearchContentPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Builds a presenter from a DataManager given directly, with no provider involved.
   */
  public static SearchContentPresenter newSearchContentPresenter(DataManager mDataManager) {
    return new SearchContentPresenter(mDataManager);
  }
}
