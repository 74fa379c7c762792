/*
 * Supplies SuperClassActivity with its presenter: each injectMembers call takes a presenter from
 * the provider and stores it through the base activity's injector, so the provider decides whether
 * instances are new or shared.
 */
package com.quarevio.xiaotaoxin.activity.newapp;

import com.quarevio.xiaotaoxin.base.MvpBaseActivity_MembersInjector;
import com.quarevio.xiaotaoxin.presenter.SuperClassPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuperClassActivity_MembersInjector implements MembersInjector<SuperClassActivity> {
  private final Provider<SuperClassPresenter> mPresenterProvider;

  public SuperClassActivity_MembersInjector(Provider<SuperClassPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory equivalent to calling the constructor.
   */
  public static MembersInjector<SuperClassActivity> create(
      Provider<SuperClassPresenter> mPresenterProvider) {
    return new SuperClassActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SuperClassActivity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
