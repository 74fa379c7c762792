/*
 * Dagger members injector: injectMembers fetches an EmptyPresenter from the provider and sets it
 * as the activity's mPresenter through the base-class injector.
 */
package com.quarevio.xiaotaoxin.activity;

import com.quarevio.xiaotaoxin.base.MvpBaseActivity_MembersInjector;
import com.quarevio.xiaotaoxin.presenter.EmptyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OperatorEarnActivity_MembersInjector implements MembersInjector<OperatorEarnActivity> {
  private final Provider<EmptyPresenter> mPresenterProvider;

  public OperatorEarnActivity_MembersInjector(Provider<EmptyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OperatorEarnActivity> create(
      Provider<EmptyPresenter> mPresenterProvider) {
    return new OperatorEarnActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OperatorEarnActivity instance) {
    // A presenter is requested from the provider on each call, so whether it is shared depends on
    // how the provider is scoped.
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
