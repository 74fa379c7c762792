/*
 * Dagger injector for CustomActivity: it holds a provider of CustomPresenter and, on each
 * injectMembers call, takes a value from it and passes it with the activity to
 * MvpBaseActivity_MembersInjector.injectMPresenter. create is a static factory equal to calling
 * the constructor.
 */
package com.quarevio.xiaotaoxin.activity;

import com.quarevio.xiaotaoxin.base.MvpBaseActivity_MembersInjector;
import com.quarevio.xiaotaoxin.presenter.CustomPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomActivity_MembersInjector implements MembersInjector<CustomActivity> {
  private final Provider<CustomPresenter> mPresenterProvider;

  public CustomActivity_MembersInjector(Provider<CustomPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CustomActivity> create(
      Provider<CustomPresenter> mPresenterProvider) {
    return new CustomActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CustomActivity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
