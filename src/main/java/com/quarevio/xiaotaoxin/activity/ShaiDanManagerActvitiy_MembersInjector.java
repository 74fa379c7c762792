/*
 * Supplies a ShaiDanManagerActvitiy with its presenter: on each injectMembers call the stored
 * provider is asked for a ShaiDanManagerPresenter, and the MvpBaseActivity injector writes it into
 * the activity's mPresenter field.
 */
package com.quarevio.xiaotaoxin.activity;

import com.quarevio.xiaotaoxin.base.MvpBaseActivity_MembersInjector;
import com.quarevio.xiaotaoxin.presenter.ShaiDanManagerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 晒单管理
 */

public final class ShaiDanManagerActvitiy_MembersInjector implements MembersInjector<ShaiDanManagerActvitiy> {
    private final Provider<ShaiDanManagerPresenter> mPresenterProvider;

    public ShaiDanManagerActvitiy_MembersInjector(Provider<ShaiDanManagerPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ShaiDanManagerActvitiy> create(Provider<ShaiDanManagerPresenter> mPresenterProvider) {
        return new ShaiDanManagerActvitiy_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ShaiDanManagerActvitiy instance) {
        // The provider's get() runs once per injection, at injection time rather than when this
        // injector is built.
        MvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
