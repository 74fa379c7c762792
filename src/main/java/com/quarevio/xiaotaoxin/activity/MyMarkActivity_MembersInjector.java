/*
 * Supplies MyMarkActivity with its MarkPresenter. Each injectMembers call takes a presenter from
 * the provider and hands it to the base-activity injector, which sets the mPresenter field that
 * the activity uses for all its requests.
 */
package com.quarevio.xiaotaoxin.activity;

import com.quarevio.xiaotaoxin.base.MvpBaseActivity_MembersInjector;
import com.quarevio.xiaotaoxin.presenter.MarkPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyMarkActivity_MembersInjector implements MembersInjector<MyMarkActivity> {
  private final Provider<MarkPresenter> mPresenterProvider;

  public MyMarkActivity_MembersInjector(Provider<MarkPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyMarkActivity> create(Provider<MarkPresenter> mPresenterProvider) {
    return new MyMarkActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyMarkActivity instance) {
    // get is called once per injection. Whether it returns a new instance depends on the
    // provider's scope.
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
