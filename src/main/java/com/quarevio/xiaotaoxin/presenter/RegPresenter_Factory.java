/*
 * Dagger Factory for RegPresenter. get() and provideInstance obtain a DataManager from the
 * provider each time and return a fresh presenter; create builds the factory from a provider.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegPresenter_Factory implements Factory<RegPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public RegPresenter_Factory(Provider<DataManager> mDataManagerProvider) {  
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public RegPresenter get() {  
    return provideInstance(mDataManagerProvider);
  }

  public static RegPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {  
    return new RegPresenter(mDataManagerProvider.get());
  }

  public static RegPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {  
    return new RegPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Constructs the presenter from a DataManager given directly, skipping the provider.
   */
  public static RegPresenter newRegPresenter(DataManager mDataManager) {  
    return new RegPresenter(mDataManager);
  }
}
