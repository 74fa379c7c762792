/*
 * Dagger members injector that gives a HotVersion2Activity its presenter by taking one from the
 * provider and storing it through the base activity's injector helper.
 */
package com.quarevio.xiaotaoxin.activity;

import com.quarevio.xiaotaoxin.base.MvpBaseActivity_MembersInjector;
import com.quarevio.xiaotaoxin.presenter.HotVersion2Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotVersion2Activity_MembersInjector implements MembersInjector<HotVersion2Activity> {
  private final Provider<HotVersion2Presenter> mPresenterProvider;

  public HotVersion2Activity_MembersInjector(Provider<HotVersion2Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HotVersion2Activity> create(
      Provider<HotVersion2Presenter> mPresenterProvider) {
    return new HotVersion2Activity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HotVersion2Activity instance) {
    // The provider is asked on every call, so whether a fresh or shared presenter arrives depends
    // on the provider's scope.
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
