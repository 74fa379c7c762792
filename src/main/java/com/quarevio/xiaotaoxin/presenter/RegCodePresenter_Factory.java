/*
 * Dagger Factory for RegCodePresenter. Every get() or provideInstance call fetches a DataManager
 * from the provider and constructs a new presenter; create wraps a provider in a factory.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegCodePresenter_Factory implements Factory<RegCodePresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public RegCodePresenter_Factory(Provider<DataManager> mDataManagerProvider) {  
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public RegCodePresenter get() {  
    return provideInstance(mDataManagerProvider);
  }

  public static RegCodePresenter provideInstance(Provider<DataManager> mDataManagerProvider) {  
    return new RegCodePresenter(mDataManagerProvider.get());
  }

  public static RegCodePresenter_Factory create(Provider<DataManager> mDataManagerProvider) {  
    return new RegCodePresenter_Factory(mDataManagerProvider);
  }

  /**
   * Wraps an existing DataManager in a new presenter, with no provider lookup.
   */
  public static RegCodePresenter newRegCodePresenter(DataManager mDataManager) {  
    return new RegCodePresenter(mDataManager);
  }
}
