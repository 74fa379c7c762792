/*
 * Supplies an OperatorManagerActicity with its presenter. Each injectMembers call asks the
 * provider for an EmptyPresenter and passes it to the base activity's injector, which stores it as
 * mPresenter.
 */
package com.quarevio.xiaotaoxin.activity;

import com.quarevio.xiaotaoxin.base.MvpBaseActivity_MembersInjector;
import com.quarevio.xiaotaoxin.presenter.EmptyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OperatorManagerActicity_MembersInjector implements MembersInjector<OperatorManagerActicity> {
  private final Provider<EmptyPresenter> mPresenterProvider;

  public OperatorManagerActicity_MembersInjector(Provider<EmptyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OperatorManagerActicity> create(Provider<EmptyPresenter> mPresenterProvider) {
    return new OperatorManagerActicity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OperatorManagerActicity instance) {
    // Whether each activity gets a new presenter or a shared one depends on the provider's scope.
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
