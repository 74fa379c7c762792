/*
 * Supplies a PensionActivity with the PensionPresenter it uses for its settlement-record requests.
 * On each injectMembers call it asks the provider for a presenter and stores the result through
 * the base activity's injector.
 */
package com.quarevio.xiaotaoxin.activity;

import com.quarevio.xiaotaoxin.base.MvpBaseActivity_MembersInjector;
import com.quarevio.xiaotaoxin.presenter.PensionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PensionActivity_MembersInjector implements MembersInjector<PensionActivity> {
  private final Provider<PensionPresenter> mPresenterProvider;

  public PensionActivity_MembersInjector(Provider<PensionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PensionActivity> create(Provider<PensionPresenter> mPresenterProvider) {
    // Same result as calling the constructor directly.
    return new PensionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PensionActivity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
