/*
 * Dagger members injector for TBAuthActivity. create wraps a TBAuthPresenter provider, and
 * injectMembers takes a presenter from that provider and stores it in the activity's mPresenter
 * through MvpBaseActivity_MembersInjector.
 */
package com.quarevio.xiaotaoxin.activity;

import com.quarevio.xiaotaoxin.base.MvpBaseActivity_MembersInjector;
import com.quarevio.xiaotaoxin.presenter.TBAuthPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TBAuthActivity_MembersInjector implements MembersInjector<TBAuthActivity> {
    private final Provider<TBAuthPresenter> mPresenterProvider;

    public TBAuthActivity_MembersInjector(Provider<TBAuthPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<TBAuthActivity> create(
            Provider<TBAuthPresenter> mPresenterProvider) {
        return new TBAuthActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(TBAuthActivity instance) {
        // The provider is asked on each call, so whether activities share one presenter depends on
        // how the provider is scoped.
        MvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
