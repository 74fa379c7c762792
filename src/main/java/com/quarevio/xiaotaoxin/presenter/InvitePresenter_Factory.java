/*
 * Creates InvitePresenter objects for Dagger from a stored Provider of DataManager. Every get call
 * goes through provideInstance, which resolves the provider again and constructs a new presenter,
 * so this class keeps no presenter between calls.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvitePresenter_Factory implements Factory<InvitePresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public InvitePresenter_Factory(Provider<DataManager> mDataManagerProvider) {  
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public InvitePresenter get() {  
    return provideInstance(mDataManagerProvider);
  }

  public static InvitePresenter provideInstance(Provider<DataManager> mDataManagerProvider) {  
    return new InvitePresenter(mDataManagerProvider.get());
  }

  /**
   * Only wraps the provider; nothing is resolved until get is called.
   */
  public static InvitePresenter_Factory create(Provider<DataManager> mDataManagerProvider) {  
    return new InvitePresenter_Factory(mDataManagerProvider);
  }

  public static InvitePresenter newInvitePresenter(DataManager dataManager) {  
    return new InvitePresenter(dataManager);
  }
}
