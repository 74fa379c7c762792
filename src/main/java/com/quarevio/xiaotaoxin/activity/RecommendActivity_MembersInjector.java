/*
 * Supplies RecommendActivity with its presenter for Dagger. create wraps a provider, and each
 * injectMembers call asks that provider for a RecomPresenter and passes it to the base activity's
 * injector for mPresenter. This must happen before onResume calls searchMain on the presenter.
 */
package com.quarevio.xiaotaoxin.activity;

import com.quarevio.xiaotaoxin.base.MvpBaseActivity_MembersInjector;
import com.quarevio.xiaotaoxin.presenter.RecomPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendActivity_MembersInjector implements MembersInjector<RecommendActivity> {
  private final Provider<RecomPresenter> mPresenterProvider;

  public RecommendActivity_MembersInjector(Provider<RecomPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RecommendActivity> create(
      Provider<RecomPresenter> mPresenterProvider) {
    return new RecommendActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RecommendActivity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
