/*
 * Supplies HotSellActivity's presenter through Dagger. create wraps a Provider of
 * HotSellPresenter. Each injectMembers call takes a presenter from that provider and hands it to
 * the base activity's injector, which sets mPresenter.
 */
package com.quarevio.xiaotaoxin.activity;

import com.quarevio.xiaotaoxin.base.MvpBaseActivity_MembersInjector;
import com.quarevio.xiaotaoxin.presenter.HotSellPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotSellActivity_MembersInjector implements MembersInjector<HotSellActivity> {
  private final Provider<HotSellPresenter> mPresenterProvider;

  public HotSellActivity_MembersInjector(Provider<HotSellPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HotSellActivity> create(
      Provider<HotSellPresenter> mPresenterProvider) {
    return new HotSellActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HotSellActivity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
