/*
 * Gives a RegisterOneActivity its presenter. The Provider passed to create or to the constructor
 * is kept, and each injectMembers call asks it for a RegCodePresenter. That value is stored
 * through MvpBaseActivity_MembersInjector.injectMPresenter.
 */
package com.quarevio.xiaotaoxin.activity;

import com.quarevio.xiaotaoxin.base.MvpBaseActivity_MembersInjector;
import com.quarevio.xiaotaoxin.presenter.RegCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterOneActivity_MembersInjector implements MembersInjector<RegisterOneActivity> {
	private final Provider<RegCodePresenter> mPresenterProvider;

	public RegisterOneActivity_MembersInjector(
			Provider<RegCodePresenter> mPresenterProvider) {
		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector<RegisterOneActivity> create(
			Provider<RegCodePresenter> mPresenterProvider) {
		return new RegisterOneActivity_MembersInjector(mPresenterProvider);
	}

	@Override
	public void injectMembers(RegisterOneActivity instance) {
		// The provider is queried once per call, so whether two injections share one presenter
		// depends on the provider's own scope.
		MvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
	}

}
