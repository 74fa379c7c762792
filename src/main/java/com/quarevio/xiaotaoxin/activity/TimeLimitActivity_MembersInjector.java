/*
 * Dagger members injector for TimeLimitActivity. create wraps a TimeLimitPresenter provider, and
 * injectMembers takes a presenter from that provider and stores it in the activity's mPresenter
 * through MvpBaseActivity_MembersInjector.
 */
package com.quarevio.xiaotaoxin.activity;

import com.quarevio.xiaotaoxin.base.MvpBaseActivity_MembersInjector;
import com.quarevio.xiaotaoxin.presenter.TimeLimitPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeLimitActivity_MembersInjector implements MembersInjector<TimeLimitActivity> {
    private final Provider<TimeLimitPresenter> mPresenterProvider;

    public TimeLimitActivity_MembersInjector(Provider<TimeLimitPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<TimeLimitActivity> create(
            Provider<TimeLimitPresenter> mPresenterProvider) {
        return new TimeLimitActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(TimeLimitActivity instance) {
        // The provider is queried on each injection, so its scope decides whether activities share
        // one presenter.
        MvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
