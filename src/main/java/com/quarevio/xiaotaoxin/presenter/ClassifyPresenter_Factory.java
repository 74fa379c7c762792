package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces ClassifyPresenter for the injector. It stores a DataManager provider and calls it on
 * each get, so every request yields a new presenter. Callers that already hold a DataManager can
 * use newClassifyPresenter instead.
 */
public final class ClassifyPresenter_Factory implements Factory<ClassifyPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public ClassifyPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ClassifyPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  /**
   * The provider is resolved each time a presenter is built.
   */
  public static ClassifyPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new ClassifyPresenter(mDataManagerProvider.get());
  }

  public static ClassifyPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new ClassifyPresenter_Factory(mDataManagerProvider);
  }

  public static ClassifyPresenter newClassifyPresenter(DataManager dataManager) {
    return new ClassifyPresenter(dataManager);
  }
}
