/*
 * Dagger members injector for the daily-moments fragment, which takes a presenter from a provider.
 * The base fragment's injector stores it in the presenter field.
 */
package com.quarevio.xiaotaoxin.fragment.moment;

import com.quarevio.xiaotaoxin.base.MvpBaseFragment_MembersInjector;
import com.quarevio.xiaotaoxin.presenter.EveryDayModelPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EveryDayFragment_MembersInjector implements MembersInjector<EveryDayFragment> {
    private final Provider<EveryDayModelPresenter> mPresenterProvider;

    /**
     * Keeps the provider; a presenter is asked for only when injectMembers runs.
     */
    public EveryDayFragment_MembersInjector(Provider<EveryDayModelPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<EveryDayFragment> create(Provider<EveryDayModelPresenter> mPresenterProvider) {
        return new EveryDayFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(EveryDayFragment instance) {
        // Each injection takes a presenter from the provider and hands it to the base injector,
        // which sets the fragment's presenter field.
        MvpBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
