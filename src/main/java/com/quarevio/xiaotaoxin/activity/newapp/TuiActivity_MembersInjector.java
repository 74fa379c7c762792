/*
 * Supplies TuiActivity with its presenter: injectMembers takes a value from the provider and hands
 * it to the base class's injector, which sets the presenter field that TuiActivity uses as
 * mPresenter.
 */
package com.quarevio.xiaotaoxin.activity.newapp;

import com.quarevio.xiaotaoxin.base.MvpBaseActivity_MembersInjector;
import com.quarevio.xiaotaoxin.presenter.newapp.TuiPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TuiActivity_MembersInjector implements MembersInjector<TuiActivity> {
  private final Provider<TuiPresenter> mPresenterProvider;

  public TuiActivity_MembersInjector(Provider<TuiPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TuiActivity> create(Provider<TuiPresenter> mPresenterProvider) {
    return new TuiActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TuiActivity instance) {
    // get() is called on every injection, so whether activities share one presenter depends on the
    // provider's scope.
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
