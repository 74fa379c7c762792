/*
 * Injects TbFragment's presenter for Dagger. Each injectMembers call takes a value from the
 * provider and passes it to the base fragment's injectMPresenter, since the presenter field
 * belongs to MvpBaseFragment.
 */
package com.quarevio.xiaotaoxin.activity.newapp.fragment;

import com.quarevio.xiaotaoxin.base.MvpBaseFragment_MembersInjector;
import com.quarevio.xiaotaoxin.presenter.EmptyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TbFragment_MembersInjector implements MembersInjector<TbFragment> {
  private final Provider<EmptyPresenter> mPresenterProvider;

  public TbFragment_MembersInjector(Provider<EmptyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TbFragment> create(Provider<EmptyPresenter> mPresenterProvider) {
    return new TbFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TbFragment instance) {
    MvpBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
