/*
 * Supplies the share-creation activity with its presenter for Dagger. The create method wraps a
 * presenter provider, and each injectMembers call takes one presenter from that provider and hands
 * it, with the activity, to the base activity's presenter-injection helper.
 */
package com.quarevio.xiaotaoxin.activity.newapp;

import com.quarevio.xiaotaoxin.base.MvpBaseActivity_MembersInjector;
import com.quarevio.xiaotaoxin.presenter.newapp.ShareNewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateShareNewActivity_MembersInjector implements MembersInjector<CreateShareNewActivity> {
  private final Provider<ShareNewPresenter> mPresenterProvider;

  public CreateShareNewActivity_MembersInjector(Provider<ShareNewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreateShareNewActivity> create(
      Provider<ShareNewPresenter> mPresenterProvider) {
    return new CreateShareNewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CreateShareNewActivity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
