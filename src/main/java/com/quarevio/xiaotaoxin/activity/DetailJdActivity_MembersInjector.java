/*
 * Injects the presenter into DetailJdActivity through Dagger. The constructor or create keeps a
 * presenter provider, and each injectMembers call asks the provider for an instance and passes it
 * to the base activity's injector, which sets mPresenter.
 */
package com.quarevio.xiaotaoxin.activity;

import com.quarevio.xiaotaoxin.base.MvpBaseActivity_MembersInjector;
import com.quarevio.xiaotaoxin.presenter.DetailJdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailJdActivity_MembersInjector implements MembersInjector<DetailJdActivity> {
  private final Provider<DetailJdPresenter> mPresenterProvider;

  public DetailJdActivity_MembersInjector(Provider<DetailJdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DetailJdActivity> create(
      Provider<DetailJdPresenter> mPresenterProvider) {
    return new DetailJdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DetailJdActivity instance) {
    MvpBaseActivity_MembersInjector.<DetailJdPresenter>injectMPresenter(
        instance, mPresenterProvider.get());
  }
}
