/*
 * Dagger injector that takes an AllFansPresenter from its provider and puts it into the fragment's
 * mPresenter through the base fragment's injector helper.
 */
package com.quarevio.xiaotaoxin.fragment.fans;

import com.quarevio.xiaotaoxin.base.MvpBaseFragment_MembersInjector;
import com.quarevio.xiaotaoxin.presenter.AllFansPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllFansFragment_MembersInjector implements MembersInjector<AllFansFragment> {
  private final Provider<AllFansPresenter> mPresenterProvider;

  public AllFansFragment_MembersInjector(Provider<AllFansPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AllFansFragment> create(
      Provider<AllFansPresenter> mPresenterProvider) {
    return new AllFansFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AllFansFragment instance) {
    // Calls get() once per injection; the provider's scope decides whether that returns a shared
    // or a new presenter.
    MvpBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
