/*
 * Implements Dagger's Factory for JDPresenter around one Provider of DataManager. get delegates to
 * provideInstance, which pulls a DataManager and builds a new JDPresenter on each call.
 * newJDPresenter does the same from a DataManager given directly.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JDPresenter_Factory implements Factory<JDPresenter> {
  /**
   * Final and set once in the constructor; read on every get.
   */
  private final Provider<DataManager> mDataManagerProvider;

  public JDPresenter_Factory(Provider<DataManager> mDataManagerProvider) {  
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public JDPresenter get() {  
    return provideInstance(mDataManagerProvider);
  }

  public static JDPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {  
    return new JDPresenter(mDataManagerProvider.get());
  }

  public static JDPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {  
    return new JDPresenter_Factory(mDataManagerProvider);
  }

  public static JDPresenter newJDPresenter(DataManager dataManager) {  
    return new JDPresenter(dataManager);
  }
}
