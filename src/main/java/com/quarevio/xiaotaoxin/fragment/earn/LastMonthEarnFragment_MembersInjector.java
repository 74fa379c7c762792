/*
 * Dagger members injector for the last-month earnings fragment. Each injectMembers call takes one
 * EarnPresenter from the provider and passes it to the base fragment's injectMPresenter.
 */
package com.quarevio.xiaotaoxin.fragment.earn;

import com.quarevio.xiaotaoxin.base.MvpBaseFragment_MembersInjector;
import com.quarevio.xiaotaoxin.presenter.EarnPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LastMonthEarnFragment_MembersInjector
        implements MembersInjector<LastMonthEarnFragment> {
    private final Provider<EarnPresenter> mPresenterProvider;

    public LastMonthEarnFragment_MembersInjector(
            Provider<EarnPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<LastMonthEarnFragment> create(
            Provider<EarnPresenter> mPresenterProvider) {
        return new LastMonthEarnFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(LastMonthEarnFragment instance) {
        // get() runs once per injection. Whether the presenter is new or shared depends on the
        // provider.
        MvpBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

}
