/*
 * Dagger members injector that sets the presenter on an InviteActivity, taking it from the
 * provider and storing it through the base activity's injector helper.
 */
package com.quarevio.xiaotaoxin.activity;

import com.quarevio.xiaotaoxin.base.MvpBaseActivity_MembersInjector;
import com.quarevio.xiaotaoxin.presenter.InvitePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteActivity_MembersInjector implements MembersInjector<InviteActivity> {
  private final Provider<InvitePresenter> mPresenterProvider;

  public InviteActivity_MembersInjector(Provider<InvitePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InviteActivity> create(
      Provider<InvitePresenter> mPresenterProvider) {
    return new InviteActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InviteActivity instance) {
    // The provider is asked on each injection, and its scope decides which instance arrives.
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
