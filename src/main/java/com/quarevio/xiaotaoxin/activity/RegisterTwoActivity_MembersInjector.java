/*
 * Gives a RegisterTwoActivity its presenter. The Provider passed to create or to the constructor
 * is kept, and each injectMembers call takes a ReginTwoPresenter from it. That value is stored
 * through MvpBaseActivity_MembersInjector.injectMPresenter.
 */
package com.quarevio.xiaotaoxin.activity;

import com.quarevio.xiaotaoxin.base.MvpBaseActivity_MembersInjector;
import com.quarevio.xiaotaoxin.presenter.ReginTwoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterTwoActivity_MembersInjector implements MembersInjector<RegisterTwoActivity> {
	private final Provider<ReginTwoPresenter> mPresenterProvider;

	public RegisterTwoActivity_MembersInjector(
			Provider<ReginTwoPresenter> mPresenterProvider) {
		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector<RegisterTwoActivity> create(
			Provider<ReginTwoPresenter> mPresenterProvider) {
		return new RegisterTwoActivity_MembersInjector(mPresenterProvider);
	}

	@Override
	public void injectMembers(RegisterTwoActivity instance) {
		MvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
	}

}
