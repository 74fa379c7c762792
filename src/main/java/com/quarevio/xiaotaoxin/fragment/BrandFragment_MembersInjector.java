/*
 * Dagger members injector for BrandFragment. It holds a Provider of BrandPresenter, and
 * injectMembers takes an instance from that provider and passes it together with the fragment to
 * MvpBaseFragment_MembersInjector.injectMPresenter. create builds the injector from the provider.
 */
package com.quarevio.xiaotaoxin.fragment;

import com.quarevio.xiaotaoxin.base.MvpBaseFragment_MembersInjector;
import com.quarevio.xiaotaoxin.presenter.BrandPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrandFragment_MembersInjector
    implements MembersInjector<BrandFragment> {
  private final Provider<BrandPresenter> mPresenterProvider;

  public BrandFragment_MembersInjector(Provider<BrandPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BrandFragment> create(
      Provider<BrandPresenter> mPresenterProvider) {
    return new BrandFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BrandFragment instance) {
    // get() is called on every injection, so whether fragments share a presenter depends on the
    // provider's scope.
    MvpBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
