/*
 * Supplies IncomePresenter objects through Dagger's Factory interface, holding only a Provider of
 * DataManager. get routes through the static provideInstance, so each call asks the provider for a
 * DataManager and returns a fresh presenter; this class caches no instance.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncomePresenter_Factory implements Factory<IncomePresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public IncomePresenter_Factory(Provider<DataManager> mDataManagerProvider) {  
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public IncomePresenter get() {  
    return provideInstance(mDataManagerProvider);
  }

  public static IncomePresenter provideInstance(Provider<DataManager> mDataManagerProvider) {  
    return new IncomePresenter(mDataManagerProvider.get());
  }

  public static IncomePresenter_Factory create(Provider<DataManager> mDataManagerProvider) {  
    return new IncomePresenter_Factory(mDataManagerProvider);
  }

  /**
   * Skips the provider, for callers that already hold a DataManager.
   */
  public static IncomePresenter newIncomePresenter(DataManager dataManager) {  
    return new IncomePresenter(dataManager);
  }
}
