/*
 * Supplies a ShaiDanDetailActivity with its presenter: on each injectMembers call the stored
 * provider is asked for a ShaiDanDetailPresenter, and the MvpBaseActivity injector writes it into
 * the activity's mPresenter field.
 */
package com.quarevio.xiaotaoxin.activity;

import com.quarevio.xiaotaoxin.base.MvpBaseActivity_MembersInjector;
import com.quarevio.xiaotaoxin.presenter.ShaiDanDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 分享详情
 */

public final class ShaiDanDetailActivity_MembersInjector implements MembersInjector<ShaiDanDetailActivity> {
    private final Provider<ShaiDanDetailPresenter> mPresenterProvider;

    public ShaiDanDetailActivity_MembersInjector(Provider<ShaiDanDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ShaiDanDetailActivity> create(Provider<ShaiDanDetailPresenter> mPresenterProvider) {
        return new ShaiDanDetailActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ShaiDanDetailActivity instance) {
        // The provider's get() runs once per injection, at injection time rather than when this
        // injector is built.
        MvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
