/*
 * Injects SearchTeamActivity by taking one SearchTeamPresenter from the held Provider and storing
 * it in the activity's mPresenter through the MvpBaseActivity injector.
 */
package com.quarevio.xiaotaoxin.activity;

import com.quarevio.xiaotaoxin.base.MvpBaseActivity_MembersInjector;
import com.quarevio.xiaotaoxin.presenter.SearchTeamPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchTeamActivity_MembersInjector implements MembersInjector<SearchTeamActivity> {
  private final Provider<SearchTeamPresenter> mPresenterProvider;

  public SearchTeamActivity_MembersInjector(Provider<SearchTeamPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchTeamActivity> create(
      Provider<SearchTeamPresenter> mPresenterProvider) {
    return new SearchTeamActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchTeamActivity instance) {
    // get() runs on each injection, so the provider's scope decides whether a presenter is shared.
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
