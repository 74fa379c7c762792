package com.quarevio.xiaotaoxin.activity;

import com.quarevio.xiaotaoxin.base.MvpBaseActivity_MembersInjector;
import com.quarevio.xiaotaoxin.presenter.newapp.KuaiDiPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Supplies the presenter to a KuaiDiDialogActivity through the shared base-activity injection.
 */
public final class KuaiDiDialogActivity_MembersInjector
    implements MembersInjector<KuaiDiDialogActivity> {
  private final Provider<KuaiDiPresenter> mPresenterProvider;

  public KuaiDiDialogActivity_MembersInjector(Provider<KuaiDiPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<KuaiDiDialogActivity> create(
      Provider<KuaiDiPresenter> mPresenterProvider) {
    return new KuaiDiDialogActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Takes one value from the provider for each activity instance injected.
   */
  @Override
  public void injectMembers(KuaiDiDialogActivity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
