/*
 * Dagger members injector for TiXianHisActivity. create wraps a TiXianPresenter provider, and
 * injectMembers takes a presenter from that provider and assigns it to the activity's mPresenter
 * through MvpBaseActivity_MembersInjector.
 */
package com.quarevio.xiaotaoxin.activity;

import com.quarevio.xiaotaoxin.base.MvpBaseActivity_MembersInjector;
import com.quarevio.xiaotaoxin.presenter.TiXianPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TiXianHisActivity_MembersInjector implements MembersInjector<TiXianHisActivity> {
    private final Provider<TiXianPresenter> mPresenterProvider;

    public TiXianHisActivity_MembersInjector(Provider<TiXianPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<TiXianHisActivity> create(
            Provider<TiXianPresenter> mPresenterProvider) {
        return new TiXianHisActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(TiXianHisActivity instance) {
        // A new provider lookup is made on every injection, so sharing of presenter instances
        // follows the provider's scope.
        MvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
