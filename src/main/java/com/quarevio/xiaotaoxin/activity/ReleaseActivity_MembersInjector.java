/*
 * Supplies ReleaseActivity's presenter from a Dagger provider: it keeps the provider and passes a
 * presenter to the base-activity injector each time injectMembers runs.
 */
package com.quarevio.xiaotaoxin.activity;

import com.quarevio.xiaotaoxin.base.MvpBaseActivity_MembersInjector;
import com.quarevio.xiaotaoxin.presenter.ReleasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReleaseActivity_MembersInjector implements MembersInjector<ReleaseActivity> {
  private final Provider<ReleasePresenter> mPresenterProvider;

  public ReleaseActivity_MembersInjector(Provider<ReleasePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReleaseActivity> create(
      Provider<ReleasePresenter> mPresenterProvider) {
    return new ReleaseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReleaseActivity instance) {
    // Calls get() on every injection, so the provider's scope decides whether presenter instances
    // are shared.
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
