/*
 * Gives an LBFragment its presenter: each injectMembers call takes an EmptyPresenter from the
 * stored provider and passes it to the MvpBaseFragment injector, which sets the mPresenter field.
 */
package com.quarevio.xiaotaoxin.activity.newapp.fragment;

import com.quarevio.xiaotaoxin.base.MvpBaseFragment_MembersInjector;
import com.quarevio.xiaotaoxin.presenter.EmptyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LBFragment_MembersInjector implements MembersInjector<LBFragment> {
  private final Provider<EmptyPresenter> mPresenterProvider;

  public LBFragment_MembersInjector(Provider<EmptyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LBFragment> create(Provider<EmptyPresenter> mPresenterProvider) {
    return new LBFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LBFragment instance) {
    MvpBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
