/*
 * Dagger members injector for RobFragment. Each injectMembers call takes one EmptyPresenter from
 * the provider and passes it to MvpBaseFragment_MembersInjector.injectMPresenter. create is a
 * static factory that does the same as the constructor.
 */
package com.quarevio.xiaotaoxin.fragment.timelimit;

import com.quarevio.xiaotaoxin.base.MvpBaseFragment_MembersInjector;
import com.quarevio.xiaotaoxin.presenter.EmptyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RobFragment_MembersInjector
    implements MembersInjector<RobFragment> {
  private final Provider<EmptyPresenter> mPresenterProvider;

  public RobFragment_MembersInjector(Provider<EmptyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RobFragment> create(
      Provider<EmptyPresenter> mPresenterProvider) {
    return new RobFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RobFragment instance) {
    MvpBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
