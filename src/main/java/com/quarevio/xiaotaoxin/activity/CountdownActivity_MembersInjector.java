/*
 * Dagger injector for CountdownActivity: it holds a provider of CountdownPresenter and, on each
 * injectMembers call, takes a value from it and passes it with the activity to
 * MvpBaseActivity_MembersInjector.injectMPresenter. create is a static factory equal to calling
 * the constructor.
 */
package com.quarevio.xiaotaoxin.activity;

import com.quarevio.xiaotaoxin.base.MvpBaseActivity_MembersInjector;
import com.quarevio.xiaotaoxin.presenter.CountdownPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CountdownActivity_MembersInjector implements MembersInjector<CountdownActivity> {
  private final Provider<CountdownPresenter> mPresenterProvider;

  public CountdownActivity_MembersInjector(Provider<CountdownPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CountdownActivity> create(
      Provider<CountdownPresenter> mPresenterProvider) {
    return new CountdownActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CountdownActivity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
