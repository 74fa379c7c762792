/*
 * Gives an LbChildFragment its presenter: each injectMembers call takes a LbChildPresenter from
 * the stored provider and passes it to the MvpBaseFragment injector, which sets the mPresenter
 * field used by orderMethod and the order actions.
 */
package com.quarevio.xiaotaoxin.activity.newapp.fragment;

import com.quarevio.xiaotaoxin.base.MvpBaseFragment_MembersInjector;
import com.quarevio.xiaotaoxin.presenter.newapp.LbChildPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LbChildFragment_MembersInjector implements MembersInjector<LbChildFragment> {
  private final Provider<LbChildPresenter> mPresenterProvider;

  public LbChildFragment_MembersInjector(Provider<LbChildPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LbChildFragment> create(Provider<LbChildPresenter> mPresenterProvider) {
    return new LbChildFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LbChildFragment instance) {
    MvpBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
