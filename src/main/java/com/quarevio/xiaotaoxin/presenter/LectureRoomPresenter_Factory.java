/*
 * Produces LectureRoomPresenter instances for Dagger's Factory contract. On every get,
 * provideInstance resolves the stored Provider of DataManager and wraps the result in a new
 * presenter. create builds the factory itself, and newLectureRoomPresenter bypasses the provider
 * entirely.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LectureRoomPresenter_Factory implements Factory<LectureRoomPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public LectureRoomPresenter_Factory(Provider<DataManager> mDataManagerProvider) {  
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public LectureRoomPresenter get() {  
    return provideInstance(mDataManagerProvider);
  }

  public static LectureRoomPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {  
    // Each call constructs a new presenter, so two get calls never return the same object.
    return new LectureRoomPresenter(mDataManagerProvider.get());
  }

  public static LectureRoomPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {  
    return new LectureRoomPresenter_Factory(mDataManagerProvider);
  }

  public static LectureRoomPresenter newLectureRoomPresenter(DataManager dataManager) {  
    return new LectureRoomPresenter(dataManager);
  }
}
