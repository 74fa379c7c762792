/*
 * Dagger-generated injector for the balance screen: each injectMembers call takes a presenter from
 * the provider and passes it to the base activity's helper, which stores it in mPresenter.
 */
package com.quarevio.xiaotaoxin.activity;

import com.quarevio.xiaotaoxin.base.MvpBaseActivity_MembersInjector;
import com.quarevio.xiaotaoxin.presenter.BalanceDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BalanceDetailActivity_MembersInjector implements MembersInjector<BalanceDetailActivity> {
  private final Provider<BalanceDetailPresenter> mPresenterProvider;

  public BalanceDetailActivity_MembersInjector(
      Provider<BalanceDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BalanceDetailActivity> create(
      Provider<BalanceDetailPresenter> mPresenterProvider) {
    return new BalanceDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BalanceDetailActivity instance) {
    // Only the presenter is injected here; the view fields are assigned by the view binding.
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
