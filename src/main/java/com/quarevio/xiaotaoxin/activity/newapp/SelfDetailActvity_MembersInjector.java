/*
 * Gives a SelfDetailActvity its presenter for Dagger: each injectMembers call obtains a
 * SelfDetailPresenter from the stored provider and passes it to the base activity's injector,
 * which sets the mPresenter field that initView later uses.
 */
package com.quarevio.xiaotaoxin.activity.newapp;

import com.quarevio.xiaotaoxin.base.MvpBaseActivity_MembersInjector;
import com.quarevio.xiaotaoxin.presenter.newapp.SelfDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelfDetailActvity_MembersInjector implements MembersInjector<SelfDetailActvity> {
  private final Provider<SelfDetailPresenter> mPresenterProvider;

  public SelfDetailActvity_MembersInjector(Provider<SelfDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelfDetailActvity> create(Provider<SelfDetailPresenter> mPresenterProvider) {
    return new SelfDetailActvity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelfDetailActvity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
