/*
 * Dagger members injector for the moments fragment. Each injectMembers call takes one
 * EmptyPresenter from the provider and hands it to the base fragment's injectMPresenter.
 */
package com.quarevio.xiaotaoxin.fragment;

import com.quarevio.xiaotaoxin.base.MvpBaseFragment_MembersInjector;
import com.quarevio.xiaotaoxin.presenter.EmptyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MomentsFragment_MembersInjector
        implements MembersInjector<MomentsFragment> {
    private final Provider<EmptyPresenter> mPresenterProvider;

    public MomentsFragment_MembersInjector(
            Provider<EmptyPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MomentsFragment> create(
            Provider<EmptyPresenter> mPresenterProvider) {
        return new MomentsFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MomentsFragment instance) {
        // get() runs once per injection. Whether it returns a fresh or a shared presenter is up to
        // the provider.
        MvpBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

}
