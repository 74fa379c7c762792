/*
 * Supplies a ClassNewFragment with its presenter. On each injectMembers call, the provider given
 * to the constructor or to create is asked for a ClassNewPresenter, and that instance is stored
 * through the base fragment's injector as mPresenter.
 */
package com.quarevio.xiaotaoxin.fragment.new_pack;

import com.quarevio.xiaotaoxin.base.MvpBaseFragment_MembersInjector;
import com.quarevio.xiaotaoxin.presenter.newapp.ClassNewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassNewFragment_MembersInjector implements MembersInjector<ClassNewFragment> {
  private final Provider<ClassNewPresenter> mPresenterProvider;

  public ClassNewFragment_MembersInjector(Provider<ClassNewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClassNewFragment> create(Provider<ClassNewPresenter> mPresenterProvider) {
    return new ClassNewFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClassNewFragment instance) {
    MvpBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
