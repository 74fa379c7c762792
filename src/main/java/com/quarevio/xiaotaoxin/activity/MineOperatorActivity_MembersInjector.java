/*
 * Dagger members injector for MineOperatorActivity. On each injectMembers call it takes a
 * MineOperatorPresenter from its provider and hands it, with the activity, to
 * MvpBaseActivity_MembersInjector.injectMPresenter, which receives the presenter.
 */
package com.quarevio.xiaotaoxin.activity;

import com.quarevio.xiaotaoxin.base.MvpBaseActivity_MembersInjector;
import com.quarevio.xiaotaoxin.presenter.MineOperatorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineOperatorActivity_MembersInjector implements MembersInjector<MineOperatorActivity> {
  private final Provider<MineOperatorPresenter> mPresenterProvider;

  public MineOperatorActivity_MembersInjector(
      Provider<MineOperatorPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineOperatorActivity> create(
      Provider<MineOperatorPresenter> mPresenterProvider) {
    return new MineOperatorActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineOperatorActivity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
