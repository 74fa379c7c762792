/*
 * Supplies a HotVersion2Fragment with its presenter. The provider is stored by the constructor or
 * by create. Each injectMembers call takes a HotVersion2Presenter from it and passes it to the
 * base fragment's presenter injector, which sets mPresenter.
 */
package com.quarevio.xiaotaoxin.fragment;

import com.quarevio.xiaotaoxin.base.MvpBaseFragment_MembersInjector;
import com.quarevio.xiaotaoxin.presenter.HotVersion2Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotVersion2Fragment_MembersInjector implements MembersInjector<HotVersion2Fragment> {
  private final Provider<HotVersion2Presenter> mPresenterProvider;

  public HotVersion2Fragment_MembersInjector(Provider<HotVersion2Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HotVersion2Fragment> create(
      Provider<HotVersion2Presenter> mPresenterProvider) {
    return new HotVersion2Fragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HotVersion2Fragment instance) {
    // mPresenter must be set before netRequest runs, because every request goes through it.
    MvpBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
