/*
 * Dagger members injector for WebCusActivity. injectMembers takes an EmptyPresenter from the
 * provider and passes it to the base-class injector, which stores it as mPresenter.
 */
package com.quarevio.xiaotaoxin.activity;

import com.quarevio.xiaotaoxin.base.MvpBaseActivity_MembersInjector;
import com.quarevio.xiaotaoxin.presenter.EmptyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebCusActivity_MembersInjector implements MembersInjector<WebCusActivity> {
  private final Provider<EmptyPresenter> mPresenterProvider;

  public WebCusActivity_MembersInjector(Provider<EmptyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WebCusActivity> create(
      Provider<EmptyPresenter> mPresenterProvider) {
    return new WebCusActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WebCusActivity instance) {
    // A fresh provider call on each injection, so sharing depends only on the provider's scope.
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
