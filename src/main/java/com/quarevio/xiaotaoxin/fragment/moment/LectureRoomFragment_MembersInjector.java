/*
 * Gives LectureRoomFragment its presenter. Each injectMembers call takes a LectureRoomPresenter
 * from the stored Provider and passes it to the base fragment injector's injectMPresenter, which
 * fills mPresenter. initInject's getFragmentComponent().inject(this) relies on this.
 */
package com.quarevio.xiaotaoxin.fragment.moment;

import com.quarevio.xiaotaoxin.base.MvpBaseFragment_MembersInjector;
import com.quarevio.xiaotaoxin.presenter.LectureRoomPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LectureRoomFragment_MembersInjector implements MembersInjector<LectureRoomFragment> {
  private final Provider<LectureRoomPresenter> mPresenterProvider;

  public LectureRoomFragment_MembersInjector(Provider<LectureRoomPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LectureRoomFragment> create(
      Provider<LectureRoomPresenter> mPresenterProvider) {
    return new LectureRoomFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LectureRoomFragment instance) {
    // Whether this is a new presenter or a shared one depends on the Provider's scope.
    MvpBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
