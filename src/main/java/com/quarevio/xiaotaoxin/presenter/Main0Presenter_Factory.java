/*
 * Wraps a Provider of DataManager and turns it into Main0Presenter instances for Dagger's Factory
 * interface. get and provideInstance resolve the provider and create a new presenter per call.
 * create only packages the provider into a factory.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Main0Presenter_Factory implements Factory<Main0Presenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public Main0Presenter_Factory(Provider<DataManager> mDataManagerProvider) {  
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public Main0Presenter get() {  
    return provideInstance(mDataManagerProvider);
  }

  public static Main0Presenter provideInstance(Provider<DataManager> mDataManagerProvider) {  
    return new Main0Presenter(mDataManagerProvider.get());
  }

  public static Main0Presenter_Factory create(Provider<DataManager> mDataManagerProvider) {  
    return new Main0Presenter_Factory(mDataManagerProvider);
  }

  /**
   * Takes the DataManager itself rather than a Provider.
   */
  public static Main0Presenter newMain0Presenter(DataManager dataManager) {  
    return new Main0Presenter(dataManager);
  }
}
