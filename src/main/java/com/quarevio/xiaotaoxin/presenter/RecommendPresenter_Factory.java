/*
 * Dagger Factory for RecommendPresenter. get() delegates to provideInstance, which takes a
 * DataManager from the provider on each call and returns a new presenter; create builds the
 * factory around a provider.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendPresenter_Factory implements Factory<RecommendPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public RecommendPresenter_Factory(Provider<DataManager> mDataManagerProvider) {  
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public RecommendPresenter get() {  
    return provideInstance(mDataManagerProvider);
  }

  public static RecommendPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {  
    return new RecommendPresenter(mDataManagerProvider.get());
  }

  public static RecommendPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {  
    return new RecommendPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Creates the presenter from a DataManager the caller passes in, without a provider.
   */
  public static RecommendPresenter newRecommendPresenter(DataManager mDataManager) {  
    return new RecommendPresenter(mDataManager);
  }
}
