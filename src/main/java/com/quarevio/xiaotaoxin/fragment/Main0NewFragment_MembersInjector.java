/*
 * Gives a Main0NewFragment its presenter. create wraps a Provider. Each call to injectMembers
 * takes one presenter from that provider and stores it in mPresenter through the base fragment's
 * injector, so sharing between fragments depends on how the provider is scoped.
 */
package com.quarevio.xiaotaoxin.fragment;

import com.quarevio.xiaotaoxin.base.MvpBaseFragment_MembersInjector;
import com.quarevio.xiaotaoxin.presenter.EmptyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Main0NewFragment_MembersInjector implements MembersInjector<Main0NewFragment> {
  private final Provider<EmptyPresenter> mPresenterProvider;

  public Main0NewFragment_MembersInjector(Provider<EmptyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<Main0NewFragment> create(
      Provider<EmptyPresenter> mPresenterProvider) {
    return new Main0NewFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(Main0NewFragment instance) {
    MvpBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
