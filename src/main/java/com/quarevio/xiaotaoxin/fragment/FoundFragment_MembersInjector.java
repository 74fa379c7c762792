/*
 * Supplies a FoundFragment with its presenter. The provider is stored by the constructor or by
 * create. Each injectMembers call takes an EmptyPresenter from that provider and stores it through
 * the base fragment's presenter injector.
 */
package com.quarevio.xiaotaoxin.fragment;

import com.quarevio.xiaotaoxin.base.MvpBaseFragment_MembersInjector;
import com.quarevio.xiaotaoxin.presenter.EmptyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FoundFragment_MembersInjector implements MembersInjector<FoundFragment> {
  private final Provider<EmptyPresenter> mPresenterProvider;

  public FoundFragment_MembersInjector(Provider<EmptyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FoundFragment> create(
      Provider<EmptyPresenter> mPresenterProvider) {
    return new FoundFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FoundFragment instance) {
    // get() is called once per injection, so each injected fragment receives whatever instance the
    // provider returns at that moment.
    MvpBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
