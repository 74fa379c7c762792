/*
 * Produces SearchStepPresenter objects for injection from a DataManager provider stored at
 * construction. get delegates to provideInstance, which asks the provider for a DataManager and
 * constructs a new presenter on every call.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchStepPresenter_Factory implements Factory<SearchStepPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public SearchStepPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public SearchStepPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static SearchStepPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new SearchStepPresenter(mDataManagerProvider.get());
  }

  public static SearchStepPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new SearchStepPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Takes a DataManager directly instead of a provider, for callers that already hold one.
   */
  public static SearchStepPresenter newSearchStepPresenter(DataManager mDataManager) {
    return new SearchStepPresenter(mDataManager);
  }
}
