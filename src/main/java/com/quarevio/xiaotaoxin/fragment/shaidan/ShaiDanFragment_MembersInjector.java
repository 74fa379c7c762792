/*
 * Dagger members injector for ShaiDanFragment. Each injectMembers call takes one ShaiDanPresenter
 * from the provider and passes it to MvpBaseFragment_MembersInjector.injectMPresenter. create is a
 * static factory that does the same as the constructor.
 */
package com.quarevio.xiaotaoxin.fragment.shaidan;

import com.quarevio.xiaotaoxin.base.MvpBaseFragment_MembersInjector;
import com.quarevio.xiaotaoxin.presenter.ShaiDanPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShaiDanFragment_MembersInjector
    implements MembersInjector<ShaiDanFragment> {
  private final Provider<ShaiDanPresenter> mPresenterProvider;

  public ShaiDanFragment_MembersInjector(Provider<ShaiDanPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShaiDanFragment> create(
      Provider<ShaiDanPresenter> mPresenterProvider) {
    return new ShaiDanFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShaiDanFragment instance) {
    MvpBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
