/*
 * Dagger members injector for TuiJianFragment: injectMembers takes a presenter from the provider
 * and passes it to MvpBaseFragment_MembersInjector, which sets the fragment's presenter field.
 */
package com.quarevio.xiaotaoxin.fragment.new_pack;

import com.quarevio.xiaotaoxin.base.MvpBaseFragment_MembersInjector;
import com.quarevio.xiaotaoxin.presenter.Main0Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TuiJianFragment_MembersInjector implements MembersInjector<TuiJianFragment> {
  private final Provider<Main0Presenter> mPresenterProvider;

  public TuiJianFragment_MembersInjector(Provider<Main0Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<TuiJianFragment> create(
      Provider<Main0Presenter> mPresenterProvider) {
    return new TuiJianFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TuiJianFragment instance) {
    // The provider is queried at injection time, not when the injector is built.
    MvpBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
