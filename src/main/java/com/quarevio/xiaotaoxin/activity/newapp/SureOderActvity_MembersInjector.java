/*
 * Supplies the activity's presenter: each injectMembers call takes a presenter from
 * mPresenterProvider and stores it through MvpBaseActivity's injector, which gives mPresenter its
 * value when initInject runs.
 */
package com.quarevio.xiaotaoxin.activity.newapp;

import com.quarevio.xiaotaoxin.base.MvpBaseActivity_MembersInjector;
import com.quarevio.xiaotaoxin.presenter.newapp.SureOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SureOderActvity_MembersInjector implements MembersInjector<SureOderActvity> {
  private final Provider<SureOrderPresenter> mPresenterProvider;

  public SureOderActvity_MembersInjector(Provider<SureOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SureOderActvity> create(
      Provider<SureOrderPresenter> mPresenterProvider) {
    return new SureOderActvity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SureOderActvity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
