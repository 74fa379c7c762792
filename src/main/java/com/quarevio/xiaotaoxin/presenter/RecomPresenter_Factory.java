/*
 * Dagger Factory for RecomPresenter. Each get() or provideInstance call reads the DataManager
 * provider again and returns a newly constructed presenter; create only wraps the given provider.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecomPresenter_Factory implements Factory<RecomPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public RecomPresenter_Factory(Provider<DataManager> mDataManagerProvider) {  
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public RecomPresenter get() {  
    return provideInstance(mDataManagerProvider);
  }

  public static RecomPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {  
    return new RecomPresenter(mDataManagerProvider.get());
  }

  public static RecomPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {  
    return new RecomPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Builds a presenter from a DataManager supplied directly, bypassing any provider.
   */
  public static RecomPresenter newRecomPresenter(DataManager mDataManager) {  
    return new RecomPresenter(mDataManager);
  }
}
