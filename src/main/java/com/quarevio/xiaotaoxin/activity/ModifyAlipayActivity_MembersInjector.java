/*
 * Dagger members injector: injectMembers takes a presenter from the provider and hands it to the
 * base-class injection, which sets mPresenter on the given ModifyAlipayActivity.
 */
package com.quarevio.xiaotaoxin.activity;

import com.quarevio.xiaotaoxin.base.MvpBaseActivity_MembersInjector;
import com.quarevio.xiaotaoxin.presenter.ModifyAlipayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyAlipayActivity_MembersInjector implements MembersInjector<ModifyAlipayActivity> {
  private final Provider<ModifyAlipayPresenter> mPresenterProvider;

  public ModifyAlipayActivity_MembersInjector(Provider<ModifyAlipayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ModifyAlipayActivity> create(
      Provider<ModifyAlipayPresenter> mPresenterProvider) {
    return new ModifyAlipayActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ModifyAlipayActivity instance) {
    // The provider is asked on every injectMembers call, so whether the presenter is shared
    // depends on how the provider is scoped, not on this class.
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
