/*
 * Dagger members injector for OrderAllFragment: injectMembers takes an OrderPresenter from the
 * provider at injection time and passes it to MvpBaseFragment_MembersInjector, which sets the
 * fragment's presenter field.
 */
package com.quarevio.xiaotaoxin.fragment.order;

import com.quarevio.xiaotaoxin.base.MvpBaseFragment_MembersInjector;
import com.quarevio.xiaotaoxin.presenter.OrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderAllFragment_MembersInjector implements MembersInjector<OrderAllFragment> {
  /**
   * Source of the presenter, queried once per injectMembers call.
   */
  private final Provider<OrderPresenter> mPresenterProvider;

  public OrderAllFragment_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderAllFragment> create(
      Provider<OrderPresenter> mPresenterProvider) {
    return new OrderAllFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderAllFragment instance) {
    MvpBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
