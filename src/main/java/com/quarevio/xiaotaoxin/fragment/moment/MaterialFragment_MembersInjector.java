/*
 * Gives MaterialFragment its presenter. Each injectMembers call takes a MomentsModelPresenter from
 * the stored Provider and passes it to the base fragment injector's injectMPresenter, which fills
 * mPresenter. initInject's getFragmentComponent().inject(this) depends on this.
 */
package com.quarevio.xiaotaoxin.fragment.moment;

import com.quarevio.xiaotaoxin.base.MvpBaseFragment_MembersInjector;
import com.quarevio.xiaotaoxin.presenter.MomentsModelPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaterialFragment_MembersInjector implements MembersInjector<MaterialFragment> {
  private final Provider<MomentsModelPresenter> mPresenterProvider;

  public MaterialFragment_MembersInjector(Provider<MomentsModelPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MaterialFragment> create(
      Provider<MomentsModelPresenter> mPresenterProvider) {
    return new MaterialFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MaterialFragment instance) {
    // Whether a fresh presenter or a shared one comes back depends on the Provider's scope.
    MvpBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
