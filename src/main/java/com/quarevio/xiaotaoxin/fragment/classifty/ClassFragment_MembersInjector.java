/*
 * Lets Dagger fill ClassFragment's presenter: injectMembers takes a RecommendPresenter from the
 * provider on each call and passes it to the base fragment's injector, which assigns mPresenter.
 * create is a static factory for the same injector.
 */
package com.quarevio.xiaotaoxin.fragment.classifty;

import com.quarevio.xiaotaoxin.base.MvpBaseFragment_MembersInjector;
import com.quarevio.xiaotaoxin.presenter.RecommendPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassFragment_MembersInjector implements MembersInjector<ClassFragment> {
  private final Provider<RecommendPresenter> mPresenterProvider;

  public ClassFragment_MembersInjector(Provider<RecommendPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClassFragment> create(
      Provider<RecommendPresenter> mPresenterProvider) {
    return new ClassFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClassFragment instance) {
    MvpBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
