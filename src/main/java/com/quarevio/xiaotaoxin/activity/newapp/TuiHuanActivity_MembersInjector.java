/*
 * Supplies TuiHuanActivity with its EmptyPresenter by taking a value from the provider and passing
 * it to the base class's injector, which sets the presenter field declared in MvpBaseActivity.
 */
package com.quarevio.xiaotaoxin.activity.newapp;

import com.quarevio.xiaotaoxin.base.MvpBaseActivity_MembersInjector;
import com.quarevio.xiaotaoxin.presenter.EmptyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TuiHuanActivity_MembersInjector implements MembersInjector<TuiHuanActivity> {
  private final Provider<EmptyPresenter> mPresenterProvider;

  public TuiHuanActivity_MembersInjector(Provider<EmptyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TuiHuanActivity> create(Provider<EmptyPresenter> mPresenterProvider) {
    return new TuiHuanActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TuiHuanActivity instance) {
    // The provider is asked on each call, so sharing of the presenter depends on its scope.
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
