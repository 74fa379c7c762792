/*
 * Dagger members injector for PushSettingActivity: it keeps a provider of PushSetPresenter and,
 * whenever injectMembers runs, hands a presenter from it to the base class's injector, which
 * assigns the activity's mPresenter field.
 */
package com.quarevio.xiaotaoxin.activity;

import com.quarevio.xiaotaoxin.base.MvpBaseActivity_MembersInjector;
import com.quarevio.xiaotaoxin.presenter.PushSetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushSettingActivity_MembersInjector implements MembersInjector<PushSettingActivity> {
    private final Provider<PushSetPresenter> mPresenterProvider;

    public PushSettingActivity_MembersInjector(Provider<PushSetPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<PushSettingActivity> create(Provider<PushSetPresenter> mPresenterProvider) {
        return new PushSettingActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(PushSettingActivity instance) {
        // One get() per injection; whether instances are shared depends on how the provider is
        // scoped.
        MvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
