/*
 * Gives an NYFragment its presenter. Each injectMembers call asks the provider passed to the
 * constructor or to create for an NYPresenter and stores it as the fragment's mPresenter through
 * the base fragment's injector.
 */
package com.quarevio.xiaotaoxin.fragment.new_pack;

import com.quarevio.xiaotaoxin.base.MvpBaseFragment_MembersInjector;
import com.quarevio.xiaotaoxin.presenter.newapp.NYPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NYFragment_MembersInjector implements MembersInjector<NYFragment> {
  private final Provider<NYPresenter> mPresenterProvider;

  public NYFragment_MembersInjector(Provider<NYPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NYFragment> create(Provider<NYPresenter> mPresenterProvider) {
    return new NYFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NYFragment instance) {
    MvpBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
