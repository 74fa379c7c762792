/*
 * Lets Dagger fill TBFragment's presenter: injectMembers takes a TBPresenter from the provider and
 * hands it to the base fragment's injector, which assigns mPresenter. create is a static factory
 * for the same injector.
 */
package com.quarevio.xiaotaoxin.fragment;

import com.quarevio.xiaotaoxin.base.MvpBaseFragment_MembersInjector;
import com.quarevio.xiaotaoxin.presenter.TBPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TBFragment_MembersInjector implements MembersInjector<TBFragment> {
  private final Provider<TBPresenter> mPresenterProvider;

  public TBFragment_MembersInjector(Provider<TBPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TBFragment> create(Provider<TBPresenter> mPresenterProvider) {
    return new TBFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TBFragment instance) {
    // The provider is asked on every call, so whether fragments share a presenter depends on the
    // provider's scope.
    MvpBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
