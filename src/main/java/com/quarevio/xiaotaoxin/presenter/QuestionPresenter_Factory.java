/*
 * Dagger Factory for QuestionPresenter. Both get() and the static provideInstance pull a
 * DataManager from the provider at call time and construct a new presenter each time; create wraps
 * a provider in a new factory.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionPresenter_Factory implements Factory<QuestionPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public QuestionPresenter_Factory(Provider<DataManager> mDataManagerProvider) {  
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public QuestionPresenter get() {  
    return provideInstance(mDataManagerProvider);
  }

  public static QuestionPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {  
    return new QuestionPresenter(mDataManagerProvider.get());
  }

  public static QuestionPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {  
    return new QuestionPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Constructs the presenter directly from a DataManager, with no provider involved.
   */
  public static QuestionPresenter newQuestionPresenter(DataManager mDataManager) {  
    return new QuestionPresenter(mDataManager);
  }
}
