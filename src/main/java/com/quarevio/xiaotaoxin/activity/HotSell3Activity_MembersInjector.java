/*
 * Supplies HotSell3Activity with its presenter for Dagger. The provider given to the constructor
 * or to create is kept. Each injectMembers call takes one presenter from it and passes it to the
 * base activity's injector, which sets mPresenter.
 */
package com.quarevio.xiaotaoxin.activity;

import com.quarevio.xiaotaoxin.base.MvpBaseActivity_MembersInjector;
import com.quarevio.xiaotaoxin.presenter.newapp.HotSell3Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotSell3Activity_MembersInjector implements MembersInjector<HotSell3Activity> {
  private final Provider<HotSell3Presenter> mPresenterProvider;

  public HotSell3Activity_MembersInjector(Provider<HotSell3Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HotSell3Activity> create(
      Provider<HotSell3Presenter> mPresenterProvider) {
    return new HotSell3Activity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HotSell3Activity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
