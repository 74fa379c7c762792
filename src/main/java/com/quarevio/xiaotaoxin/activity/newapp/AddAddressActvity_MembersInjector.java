/*
 * Gives an AddAddressActvity its presenter. create wraps a Provider, and each injectMembers call
 * asks that provider for an instance and passes it to the base activity's presenter injection,
 * which sets mPresenter.
 */
package com.quarevio.xiaotaoxin.activity.newapp;

import com.quarevio.xiaotaoxin.base.MvpBaseActivity_MembersInjector;
import com.quarevio.xiaotaoxin.presenter.newapp.AddAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddAddressActvity_MembersInjector implements MembersInjector<AddAddressActvity> {
  private final Provider<AddAddressPresenter> mPresenterProvider;

  public AddAddressActvity_MembersInjector(Provider<AddAddressPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddAddressActvity> create(
      Provider<AddAddressPresenter> mPresenterProvider) {
    return new AddAddressActvity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddAddressActvity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
