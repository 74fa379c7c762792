/*
 * Gives a RegisterThreeActivity its presenter. The Provider passed to create or to the constructor
 * is kept, and each injectMembers call takes a RegPresenter from it. That value is stored through
 * MvpBaseActivity_MembersInjector.injectMPresenter.
 */
package com.quarevio.xiaotaoxin.activity;

import com.quarevio.xiaotaoxin.base.MvpBaseActivity_MembersInjector;
import com.quarevio.xiaotaoxin.presenter.RegPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterThreeActivity_MembersInjector implements MembersInjector<RegisterThreeActivity> {
	private final Provider<RegPresenter> mPresenterProvider;

	public RegisterThreeActivity_MembersInjector(
			Provider<RegPresenter> mPresenterProvider) {
		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector<RegisterThreeActivity> create(
			Provider<RegPresenter> mPresenterProvider) {
		return new RegisterThreeActivity_MembersInjector(mPresenterProvider);
	}

	@Override
	public void injectMembers(RegisterThreeActivity instance) {
		MvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
	}

}
