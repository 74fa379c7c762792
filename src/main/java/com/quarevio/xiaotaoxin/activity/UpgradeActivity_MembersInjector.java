/*
 * Supplies an UpgradeActivity with its presenter: the provider passed in at construction is kept,
 * and each injectMembers call takes one UpgradePresenter from it and hands it to the base-activity
 * injector, which sets mPresenter.
 */
package com.quarevio.xiaotaoxin.activity;

import com.quarevio.xiaotaoxin.base.MvpBaseActivity_MembersInjector;
import com.quarevio.xiaotaoxin.presenter.UpgradePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpgradeActivity_MembersInjector implements MembersInjector<UpgradeActivity> {
  private final Provider<UpgradePresenter> mPresenterProvider;

  public UpgradeActivity_MembersInjector(Provider<UpgradePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpgradeActivity> create(
      Provider<UpgradePresenter> mPresenterProvider) {
    return new UpgradeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UpgradeActivity instance) {
    // Provider.get runs on every call, so each injection asks the provider again rather than
    // reusing an earlier instance.
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
