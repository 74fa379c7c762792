/*
 * Dagger members injector for ClassifySuperBrandFragment. injectMembers takes a value from the
 * presenter provider on every call and stores it through the base fragment's injector as
 * mPresenter. create is a static factory that does the same as the constructor.
 */
package com.quarevio.xiaotaoxin.fragment;

import com.quarevio.xiaotaoxin.base.MvpBaseFragment_MembersInjector;
import com.quarevio.xiaotaoxin.presenter.ClassifySuperShopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassifySuperBrandFragment_MembersInjector implements MembersInjector<ClassifySuperBrandFragment> {
    private final Provider<ClassifySuperShopPresenter> mPresenterProvider;

    public ClassifySuperBrandFragment_MembersInjector(Provider<ClassifySuperShopPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ClassifySuperBrandFragment> create(Provider<ClassifySuperShopPresenter> mPresenterProvider) {
        return new ClassifySuperBrandFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ClassifySuperBrandFragment instance) {
        // Whether get returns a new or a shared presenter depends on the provider's binding scope.
        MvpBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
