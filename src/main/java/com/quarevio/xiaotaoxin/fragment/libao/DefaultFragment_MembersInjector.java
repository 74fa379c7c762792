/*
 * Dagger members injector for the list fragment, which hands it a presenter from a provider. The
 * base fragment's injector does the actual field write.
 */
package com.quarevio.xiaotaoxin.fragment.libao;

import com.quarevio.xiaotaoxin.base.MvpBaseFragment_MembersInjector;
import com.quarevio.xiaotaoxin.presenter.newapp.DefaultPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DefaultFragment_MembersInjector implements MembersInjector<DefaultFragment> {
    private final Provider<DefaultPresenter> mPresenterProvider;

    /**
     * Keeps the provider so that each injection asks it for a presenter.
     */
    public DefaultFragment_MembersInjector(Provider<DefaultPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<DefaultFragment> create(Provider<DefaultPresenter> mPresenterProvider) {
        return new DefaultFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(DefaultFragment instance) {
        // Each call takes a presenter from the provider and stores it in the fragment's inherited
        // presenter field.
        MvpBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
