/*
 * Creates SearchTeamPresenter objects for injection from a held DataManager provider. get calls
 * provideInstance, which fetches a DataManager and builds a fresh presenter each time; create
 * wraps a given provider in a new factory.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchTeamPresenter_Factory implements Factory<SearchTeamPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public SearchTeamPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public SearchTeamPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static SearchTeamPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new SearchTeamPresenter(mDataManagerProvider.get());
  }

  public static SearchTeamPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new SearchTeamPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Builds the presenter from a DataManager supplied directly, without a provider.
   */
  public static SearchTeamPresenter newSearchTeamPresenter(DataManager mDataManager) {
    return new SearchTeamPresenter(mDataManager);
  }
}
