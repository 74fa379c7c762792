/*
 * Supplies QuestionActivity with its presenter for Dagger. Each injectMembers call pulls a
 * presenter from the provider and hands it to the base activity's injector for the mPresenter
 * field. Injection therefore has to happen before the activity uses mPresenter.
 */
package com.quarevio.xiaotaoxin.activity;

import com.quarevio.xiaotaoxin.base.MvpBaseActivity_MembersInjector;
import com.quarevio.xiaotaoxin.presenter.QuestionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionActivity_MembersInjector implements MembersInjector<QuestionActivity> {
  private final Provider<QuestionPresenter> mPresenterProvider;

  public QuestionActivity_MembersInjector(Provider<QuestionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QuestionActivity> create(
      Provider<QuestionPresenter> mPresenterProvider) {
    return new QuestionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QuestionActivity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
