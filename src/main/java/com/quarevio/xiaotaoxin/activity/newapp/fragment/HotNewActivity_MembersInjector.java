/*
 * Gives a HotNewActivity its presenter. It holds a provider of HotNewPresenter, and each
 * injectMembers call takes an instance from that provider and passes it to the MvpBaseActivity
 * injector, which sets the mPresenter field the activity calls into.
 */
package com.quarevio.xiaotaoxin.activity.newapp.fragment;

import com.quarevio.xiaotaoxin.base.MvpBaseActivity_MembersInjector;
import com.quarevio.xiaotaoxin.presenter.newapp.HotNewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotNewActivity_MembersInjector implements MembersInjector<HotNewActivity> {
  private final Provider<HotNewPresenter> mPresenterProvider;

  public HotNewActivity_MembersInjector(Provider<HotNewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HotNewActivity> create(Provider<HotNewPresenter> mPresenterProvider) {
    return new HotNewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HotNewActivity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
