/*
 * Dagger members injector for PlatformActivity: it holds a provider of PlatformPresenter and, on
 * each injectMembers call, passes a presenter from it to the base class's injector, which sets the
 * activity's mPresenter field.
 */
package com.quarevio.xiaotaoxin.activity;

import com.quarevio.xiaotaoxin.base.MvpBaseActivity_MembersInjector;
import com.quarevio.xiaotaoxin.presenter.PlatformPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlatformActivity_MembersInjector implements MembersInjector<PlatformActivity> {
    private final Provider<PlatformPresenter> mPresenterProvider;

    public PlatformActivity_MembersInjector(Provider<PlatformPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<PlatformActivity> create(Provider<PlatformPresenter> mPresenterProvider) {
        return new PlatformActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(PlatformActivity instance) {
        // Calls get() once per injection; whether this yields a new presenter each time depends on
        // the provider's scope.
        MvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
