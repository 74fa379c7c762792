/*
 * Dagger members injector for the message activity. Each injectMembers call takes a presenter from
 * the provider and hands it to the base-activity injector, which sets mPresenter. injectMembers
 * must therefore run before initView, because initView calls mPresenter. create is the factory
 * entry point that wraps the provider.
 */
package com.quarevio.xiaotaoxin.activity;

import com.quarevio.xiaotaoxin.base.MvpBaseActivity_MembersInjector;
import com.quarevio.xiaotaoxin.presenter.MessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageNotificationActivity_MembersInjector
    implements MembersInjector<MessageNotificationActivity> {
  private final Provider<MessagePresenter> mPresenterProvider;

  public MessageNotificationActivity_MembersInjector(
      Provider<MessagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessageNotificationActivity> create(
      Provider<MessagePresenter> mPresenterProvider) {
    return new MessageNotificationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessageNotificationActivity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
