/*
 * Injects SearchStepOneActivity by taking one SearchStepPresenter from the held Provider and
 * storing it in the activity's mPresenter through the MvpBaseActivity injector.
 */
package com.quarevio.xiaotaoxin.activity;

import com.quarevio.xiaotaoxin.base.MvpBaseActivity_MembersInjector;
import com.quarevio.xiaotaoxin.presenter.SearchStepPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchStepOneActivity_MembersInjector implements MembersInjector<SearchStepOneActivity> {
  private final Provider<SearchStepPresenter> mPresenterProvider;

  public SearchStepOneActivity_MembersInjector(Provider<SearchStepPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchStepOneActivity> create(
      Provider<SearchStepPresenter> mPresenterProvider) {
    return new SearchStepOneActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchStepOneActivity instance) {
    // get() runs once per injection, so the provider's scope decides whether activities share a
    // presenter.
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
