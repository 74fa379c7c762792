/*
 * Gives a Main0Fragment its presenter. create wraps a Provider. injectMembers takes one presenter
 * from that provider on each call and passes it to the base fragment's injector, which stores it
 * in mPresenter. Whether two fragments share a presenter depends on how the provider is scoped.
 */
package com.quarevio.xiaotaoxin.fragment;

import com.quarevio.xiaotaoxin.base.MvpBaseFragment_MembersInjector;
import com.quarevio.xiaotaoxin.presenter.Main0Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Main0Fragment_MembersInjector implements MembersInjector<Main0Fragment> {
  private final Provider<Main0Presenter> mPresenterProvider;

  public Main0Fragment_MembersInjector(Provider<Main0Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<Main0Fragment> create(Provider<Main0Presenter> mPresenterProvider) {
    return new Main0Fragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(Main0Fragment instance) {
    MvpBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
