/*
 * Dagger MembersInjector for ClassifyActivity. On each injectMembers call it asks
 * mPresenterProvider for a presenter and passes it to
 * MvpBaseActivity_MembersInjector.injectMPresenter, which sets the activity's presenter field.
 * create is a static factory that does the same as the constructor.
 */
package com.quarevio.xiaotaoxin.activity;

import com.quarevio.xiaotaoxin.base.MvpBaseActivity_MembersInjector;
import com.quarevio.xiaotaoxin.presenter.ClassifyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassifyActivity_MembersInjector implements MembersInjector<ClassifyActivity> {
  private final Provider<ClassifyPresenter> mPresenterProvider;

  public ClassifyActivity_MembersInjector(Provider<ClassifyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClassifyActivity> create(
      Provider<ClassifyPresenter> mPresenterProvider) {
    return new ClassifyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClassifyActivity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
