/*
 * Injects a DetailPresenter into a DetailActivity. The static create factory wraps the Provider,
 * and each injectMembers call takes a presenter from it and sets it through the base activity's
 * injector.
 */
package com.quarevio.xiaotaoxin.activity;

import com.quarevio.xiaotaoxin.base.MvpBaseActivity_MembersInjector;
import com.quarevio.xiaotaoxin.presenter.DetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailActivity_MembersInjector implements MembersInjector<DetailActivity> {
    private final Provider<DetailPresenter> mPresenterProvider;

    public DetailActivity_MembersInjector(Provider<DetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<DetailActivity> create(
            Provider<DetailPresenter> mPresenterProvider) {
        return new DetailActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(DetailActivity instance) {
        // get() is called once per injection, so whether activities share an instance depends on
        // the provider's scope.
        MvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
