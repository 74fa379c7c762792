/*
 * Dagger MembersInjector for ShaiDanActivity. It keeps a Provider of ShaiDanPresenter, and
 * injectMembers passes one presenter from it to the base activity's injector, which sets
 * mPresenter.
 */
package com.quarevio.xiaotaoxin.activity;

import com.quarevio.xiaotaoxin.base.MvpBaseActivity_MembersInjector;
import com.quarevio.xiaotaoxin.presenter.ShaiDanPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShaiDanActivity_MembersInjector implements MembersInjector<ShaiDanActivity> {
  private final Provider<ShaiDanPresenter> mPresenterProvider;

  public ShaiDanActivity_MembersInjector(Provider<ShaiDanPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShaiDanActivity> create(
      Provider<ShaiDanPresenter> mPresenterProvider) {
    return new ShaiDanActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShaiDanActivity instance) {
    // get() is called on every injection; whether this returns a fresh or shared presenter depends
    // on how the provider's binding is scoped.
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
