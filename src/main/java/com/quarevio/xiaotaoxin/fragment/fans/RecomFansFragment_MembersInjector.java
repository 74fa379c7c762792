/*
 * Fills the presenter field of a RecomFansFragment from a Provider. Each injectMembers call takes
 * a presenter from the provider and passes it to the base fragment's injector.
 */
package com.quarevio.xiaotaoxin.fragment.fans;

import com.quarevio.xiaotaoxin.base.MvpBaseFragment_MembersInjector;
import com.quarevio.xiaotaoxin.presenter.AllFansPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecomFansFragment_MembersInjector implements MembersInjector<RecomFansFragment> {
  private final Provider<AllFansPresenter> mPresenterProvider;

  public RecomFansFragment_MembersInjector(Provider<AllFansPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RecomFansFragment> create(
      Provider<AllFansPresenter> mPresenterProvider) {
    return new RecomFansFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RecomFansFragment instance) {
    // The provider's presenter is stored through the base class helper.
    MvpBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
