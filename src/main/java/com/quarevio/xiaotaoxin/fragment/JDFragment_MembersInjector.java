/*
 * Injects JDFragment for Dagger: injectMembers takes a presenter from the held provider and hands
 * it, with the fragment, to the base-class injector that sets the presenter field netRequest
 * calls.
 */
package com.quarevio.xiaotaoxin.fragment;

import com.quarevio.xiaotaoxin.base.MvpBaseFragment_MembersInjector;
import com.quarevio.xiaotaoxin.presenter.JDPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JDFragment_MembersInjector implements MembersInjector<JDFragment> {
  private final Provider<JDPresenter> mPresenterProvider;

  public JDFragment_MembersInjector(Provider<JDPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<JDFragment> create(Provider<JDPresenter> mPresenterProvider) {
    return new JDFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(JDFragment instance) {
    // Provider.get runs on every injection, so the provider's scope decides whether fragments
    // share one presenter.
    MvpBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
