/*
 * Hands out MainPresenter instances through Dagger's Factory interface, backed by one Provider of
 * DataManager. Calls to get run through provideInstance, which resolves the provider afresh and
 * builds a new presenter each time.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public MainPresenter_Factory(Provider<DataManager> mDataManagerProvider) {  
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MainPresenter get() {  
    return provideInstance(mDataManagerProvider);
  }

  public static MainPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {  
    return new MainPresenter(mDataManagerProvider.get());
  }

  /**
   * Only stores the provider; no DataManager is fetched until get runs.
   */
  public static MainPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {  
    return new MainPresenter_Factory(mDataManagerProvider);
  }

  public static MainPresenter newMainPresenter(DataManager dataManager) {  
    return new MainPresenter(dataManager);
  }
}
