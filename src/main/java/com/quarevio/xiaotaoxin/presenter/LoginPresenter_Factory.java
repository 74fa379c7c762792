/*
 * Builds LoginPresenter objects for Dagger from a Provider of DataManager kept in a final field.
 * get defers to provideInstance, which fetches a DataManager and constructs a new presenter every
 * time.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public LoginPresenter_Factory(Provider<DataManager> mDataManagerProvider) {  
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public LoginPresenter get() {  
    return provideInstance(mDataManagerProvider);
  }

  public static LoginPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {  
    return new LoginPresenter(mDataManagerProvider.get());
  }

  public static LoginPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {  
    return new LoginPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Constructs directly from a DataManager the caller already has, without any Provider.
   */
  public static LoginPresenter newLoginPresenter(DataManager dataManager) {  
    return new LoginPresenter(dataManager);
  }
}
