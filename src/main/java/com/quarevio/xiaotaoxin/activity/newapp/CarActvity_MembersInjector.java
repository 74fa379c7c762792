/*
 * Supplies the car screen's activity with its presenter for Dagger. The create method wraps a
 * presenter provider, and each injectMembers call takes one presenter from that provider and hands
 * it, with the activity, to the base activity's presenter-injection helper.
 */
package com.quarevio.xiaotaoxin.activity.newapp;

import com.quarevio.xiaotaoxin.base.MvpBaseActivity_MembersInjector;
import com.quarevio.xiaotaoxin.presenter.newapp.CarPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarActvity_MembersInjector implements MembersInjector<CarActvity> {
  private final Provider<CarPresenter> mPresenterProvider;

  public CarActvity_MembersInjector(Provider<CarPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CarActvity> create(Provider<CarPresenter> mPresenterProvider) {
    return new CarActvity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CarActvity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
