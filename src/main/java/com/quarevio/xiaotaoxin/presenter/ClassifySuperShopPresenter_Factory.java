package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates ClassifySuperShopPresenter for the injector. The factory stores a DataManager provider,
 * and each get resolves that provider and returns a new presenter, so no presenter is shared
 * between callers. The static create and newClassifySuperShopPresenter offer construction from a
 * provider or from an existing DataManager.
 */
public final class ClassifySuperShopPresenter_Factory implements Factory<ClassifySuperShopPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public ClassifySuperShopPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ClassifySuperShopPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  /**
   * Each call asks the provider for a DataManager before the presenter is built.
   */
  public static ClassifySuperShopPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new ClassifySuperShopPresenter(mDataManagerProvider.get());
  }

  public static ClassifySuperShopPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new ClassifySuperShopPresenter_Factory(mDataManagerProvider);
  }

  public static ClassifySuperShopPresenter newClassifySuperShopPresenter(DataManager dataManager) {
    return new ClassifySuperShopPresenter(dataManager);
  }
}
