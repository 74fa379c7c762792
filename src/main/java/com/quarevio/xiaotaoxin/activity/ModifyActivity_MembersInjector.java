/*
 * Dagger members injector for the edit screen. injectMembers pulls a presenter from the provider
 * and passes it to the base-activity injector to fill mPresenter. create is the static factory
 * that wraps the provider.
 */
package com.quarevio.xiaotaoxin.activity;

import com.quarevio.xiaotaoxin.base.MvpBaseActivity_MembersInjector;
import com.quarevio.xiaotaoxin.presenter.ModifyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyActivity_MembersInjector implements MembersInjector<ModifyActivity> {
  private final Provider<ModifyPresenter> mPresenterProvider;

  public ModifyActivity_MembersInjector(Provider<ModifyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ModifyActivity> create(
      Provider<ModifyPresenter> mPresenterProvider) {
    return new ModifyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ModifyActivity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
