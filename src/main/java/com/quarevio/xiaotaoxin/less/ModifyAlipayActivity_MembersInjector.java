/*
 * Gives a ModifyAlipayActivity its presenter. injectMembers takes one instance from the provider
 * and passes it to the base activity's injectMPresenter. create is a static factory with the same
 * effect as the constructor.
 */
package com.quarevio.xiaotaoxin.less;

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
    // get() is called on every injection, so each activity receives whatever instance the provider
    // returns at that moment.
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
