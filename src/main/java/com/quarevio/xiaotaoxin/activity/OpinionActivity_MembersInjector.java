/*
 * Injects OpinionActivity's presenter. injectMembers draws an OpinionPresenter from the provider
 * given to the constructor or to create, and passes it to the base-activity injector, which sets
 * the mPresenter field used for feedBack.
 */
package com.quarevio.xiaotaoxin.activity;

import com.quarevio.xiaotaoxin.base.MvpBaseActivity_MembersInjector;
import com.quarevio.xiaotaoxin.presenter.OpinionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpinionActivity_MembersInjector implements MembersInjector<OpinionActivity> {
  /**
   * Held for the injector's lifetime, with get called once per injection.
   */
  private final Provider<OpinionPresenter> mPresenterProvider;

  public OpinionActivity_MembersInjector(Provider<OpinionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OpinionActivity> create(
      Provider<OpinionPresenter> mPresenterProvider) {
    return new OpinionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OpinionActivity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
