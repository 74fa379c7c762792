/*
 * Supplies the fragment with its presenter: create wraps a provider, and each injectMembers call
 * takes a presenter from that provider and passes it to the base-fragment injector, which sets the
 * presenter field.
 */
package com.quarevio.xiaotaoxin.fragment;

import com.quarevio.xiaotaoxin.base.MvpBaseFragment_MembersInjector;
import com.quarevio.xiaotaoxin.presenter.SuperClassPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuperClassFragment_MembersInjector implements MembersInjector<SuperClassFragment> {
  private final Provider<SuperClassPresenter> mPresenterProvider;

  public SuperClassFragment_MembersInjector(Provider<SuperClassPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SuperClassFragment> create(
      Provider<SuperClassPresenter> mPresenterProvider) {
    return new SuperClassFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SuperClassFragment instance) {
    // get is called on every injection, so whether fragments share one presenter depends on the
    // provider.
    MvpBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
