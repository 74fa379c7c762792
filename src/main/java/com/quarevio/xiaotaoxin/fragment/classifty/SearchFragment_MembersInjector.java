/*
 * Supplies the presenter to a SearchFragment for Dagger. Each injectMembers call takes a value
 * from the provider and passes it to the base fragment's injector, which stores it as mPresenter.
 */
package com.quarevio.xiaotaoxin.fragment.classifty;

import com.quarevio.xiaotaoxin.base.MvpBaseFragment_MembersInjector;
import com.quarevio.xiaotaoxin.presenter.SearchContentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<SearchContentPresenter> mPresenterProvider;

  public SearchFragment_MembersInjector(Provider<SearchContentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<SearchContentPresenter> mPresenterProvider) {
    return new SearchFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // The provider is queried anew on every injection.
    MvpBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
