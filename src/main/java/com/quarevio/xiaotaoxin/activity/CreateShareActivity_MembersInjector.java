/*
 * Injects a SharePresenter into a CreateShareActivity. Each injectMembers call takes one presenter
 * from the Provider and passes it to the base activity's injector, which sets mPresenter. initView
 * calls mPresenter, so injection has to happen first.
 */
package com.quarevio.xiaotaoxin.activity;

import com.quarevio.xiaotaoxin.base.MvpBaseActivity_MembersInjector;
import com.quarevio.xiaotaoxin.presenter.SharePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateShareActivity_MembersInjector implements MembersInjector<CreateShareActivity> {
    private final Provider<SharePresenter> mPresenterProvider;

    public CreateShareActivity_MembersInjector(Provider<SharePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CreateShareActivity> create(
            Provider<SharePresenter> mPresenterProvider) {
        return new CreateShareActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CreateShareActivity instance) {
        MvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
