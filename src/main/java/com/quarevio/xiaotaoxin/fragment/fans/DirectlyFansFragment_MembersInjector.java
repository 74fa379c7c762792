/*
 * Dagger injector that gives DirectlyFansFragment the same kind of presenter as AllFansFragment,
 * taking it from its provider and putting it into mPresenter through the base fragment's injector
 * helper.
 */
package com.quarevio.xiaotaoxin.fragment.fans;

import com.quarevio.xiaotaoxin.base.MvpBaseFragment_MembersInjector;
import com.quarevio.xiaotaoxin.presenter.AllFansPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DirectlyFansFragment_MembersInjector implements MembersInjector<DirectlyFansFragment> {
  private final Provider<AllFansPresenter> mPresenterProvider;

  public DirectlyFansFragment_MembersInjector(Provider<AllFansPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DirectlyFansFragment> create(
      Provider<AllFansPresenter> mPresenterProvider) {
    return new DirectlyFansFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DirectlyFansFragment instance) {
    // Calls get() on each injection; the provider's scope decides whether both fragments share one
    // presenter.
    MvpBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
