/*
 * Supplies KuaiDiPresenter instances for injection. get delegates to provideInstance, which asks
 * the held Provider for a DataManager and constructs a new presenter on every call. create wraps a
 * provider in a factory, and newKuaiDiPresenter builds a presenter straight from a DataManager
 * with no provider.
 */
package com.quarevio.xiaotaoxin.presenter.newapp;

import com.quarevio.xiaotaoxin.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KuaiDiPresenter_Factory implements Factory<KuaiDiPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public KuaiDiPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public KuaiDiPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static KuaiDiPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new KuaiDiPresenter(mDataManagerProvider.get());
  }

  public static KuaiDiPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new KuaiDiPresenter_Factory(mDataManagerProvider);
  }

  public static KuaiDiPresenter newKuaiDiPresenter(DataManager dataManager) {
    return new KuaiDiPresenter(dataManager);
  }
}
