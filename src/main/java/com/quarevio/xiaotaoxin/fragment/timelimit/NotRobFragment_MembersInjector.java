/*
 * Dagger members injector for NotRobFragment. Each injectMembers call takes one TimeLimitPresenter
 * from the provider and passes it to MvpBaseFragment_MembersInjector.injectMPresenter. create is a
 * static factory that does the same as the constructor.
 */
package com.quarevio.xiaotaoxin.fragment.timelimit;

import com.quarevio.xiaotaoxin.base.MvpBaseFragment_MembersInjector;
import com.quarevio.xiaotaoxin.presenter.TimeLimitPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotRobFragment_MembersInjector
    implements MembersInjector<NotRobFragment> {
  private final Provider<TimeLimitPresenter> mPresenterProvider;

  public NotRobFragment_MembersInjector(Provider<TimeLimitPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NotRobFragment> create(
      Provider<TimeLimitPresenter> mPresenterProvider) {
    return new NotRobFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NotRobFragment instance) {
    MvpBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
