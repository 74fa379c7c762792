/*
 * Injects a presenter into an MvpBaseActivity through the Dagger MembersInjector interface.
 * injectMembers asks the provider for a presenter on each call and passes it to injectMPresenter.
 * That method assigns the activity's mPresenter field directly, so the field must be visible
 * within this package. create is a static factory for the same injector.
 */
package com.quarevio.xiaotaoxin.base;

import com.quarevio.xiaotaoxin.rx.base.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MvpBaseActivity_MembersInjector<T extends BasePresenter> implements MembersInjector<MvpBaseActivity<T>> {
  private final Provider<T> mPresenterProvider;

  public MvpBaseActivity_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<MvpBaseActivity<T>> create(Provider<T> mPresenterProvider) {
    return new MvpBaseActivity_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(MvpBaseActivity<T> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <T extends BasePresenter> void injectMPresenter(MvpBaseActivity<T> instance, T mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
