/*
 * Dagger members injector for CustomerSetActivity. It holds a CusSetPresenter provider and, on
 * each injectMembers call, passes a presenter from it, together with the activity, to
 * MvpBaseActivity_MembersInjector.injectMPresenter.
 */
package com.quarevio.xiaotaoxin.activity;

import com.quarevio.xiaotaoxin.base.MvpBaseActivity_MembersInjector;
import com.quarevio.xiaotaoxin.presenter.CusSetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerSetActivity_MembersInjector implements MembersInjector<CustomerSetActivity> {
  private final Provider<CusSetPresenter> mPresenterProvider;

  public CustomerSetActivity_MembersInjector(Provider<CusSetPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CustomerSetActivity> create(
      Provider<CusSetPresenter> mPresenterProvider) {
    return new CustomerSetActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CustomerSetActivity instance) {
    // Calls get() on every injection, so each call receives whatever instance the provider
    // supplies at that moment.
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
