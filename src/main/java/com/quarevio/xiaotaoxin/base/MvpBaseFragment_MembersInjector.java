/*
 * Injects a presenter into an MvpBaseFragment through the Dagger MembersInjector interface. On
 * each call, injectMembers takes a presenter from the provider and passes it to injectMPresenter.
 * That method writes the fragment's mPresenter field directly, so the field must be visible within
 * this package. create returns a new injector.
 */
package com.quarevio.xiaotaoxin.base;

import com.quarevio.xiaotaoxin.rx.base.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MvpBaseFragment_MembersInjector<T extends BasePresenter> implements MembersInjector<MvpBaseFragment<T>> {
  private final Provider<T> mPresenterProvider;

  public MvpBaseFragment_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<MvpBaseFragment<T>> create(Provider<T> mPresenterProvider) {
    return new MvpBaseFragment_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(MvpBaseFragment<T> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <T extends BasePresenter> void injectMPresenter(
      MvpBaseFragment<T> instance, T mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
