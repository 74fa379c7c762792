/*
 * Dagger members injector for Web1212Activity. injectMembers takes a WebPresenter from the
 * provider and passes it to the base-class injector, which stores it as mPresenter.
 */
package com.quarevio.xiaotaoxin.activity;

import com.quarevio.xiaotaoxin.base.MvpBaseActivity_MembersInjector;
import com.quarevio.xiaotaoxin.presenter.WebPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Web1212Activity_MembersInjector implements MembersInjector<Web1212Activity> {
  private final Provider<WebPresenter> mPresenterProvider;

  public Web1212Activity_MembersInjector(Provider<WebPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<Web1212Activity> create(Provider<WebPresenter> mPresenterProvider) {
    return new Web1212Activity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(Web1212Activity instance) {
    // Asks the provider on every call, so the provider's scope decides whether activities share a
    // presenter.
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
