/*
 * Injects LiBaoFragment for Dagger: injectMembers takes an EmptyPresenter from the held provider
 * and passes it to the base-class injector, which stores it in the fragment's presenter field.
 */
package com.quarevio.xiaotaoxin.fragment;

import com.quarevio.xiaotaoxin.base.MvpBaseFragment_MembersInjector;
import com.quarevio.xiaotaoxin.presenter.EmptyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiBaoFragment_MembersInjector 
    implements MembersInjector<LiBaoFragment> {
  private final Provider<EmptyPresenter> mPresenterProvider;

  public LiBaoFragment_MembersInjector(Provider<EmptyPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LiBaoFragment> create(
      Provider<EmptyPresenter> mPresenterProvider) {  
    return new LiBaoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LiBaoFragment instance) {  
    // A provider lookup happens on every injection, so the provider's scope decides whether
    // instances share one presenter.
    MvpBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
