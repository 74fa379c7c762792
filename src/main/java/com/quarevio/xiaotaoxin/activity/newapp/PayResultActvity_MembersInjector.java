/*
 * Gives a PayResultActvity its presenter for Dagger: each injectMembers call obtains a
 * PayResultPresenter from the stored provider and passes it to the base activity's injector, which
 * sets the mPresenter field that initView later uses.
 */
package com.quarevio.xiaotaoxin.activity.newapp;

import com.quarevio.xiaotaoxin.base.MvpBaseActivity_MembersInjector;
import com.quarevio.xiaotaoxin.presenter.newapp.PayResultPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayResultActvity_MembersInjector implements MembersInjector<PayResultActvity> {
  private final Provider<PayResultPresenter> mPresenterProvider;

  public PayResultActvity_MembersInjector(Provider<PayResultPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PayResultActvity> create(Provider<PayResultPresenter> mPresenterProvider) {
    return new PayResultActvity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PayResultActvity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
