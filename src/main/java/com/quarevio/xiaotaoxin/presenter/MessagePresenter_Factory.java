/*
 * Dagger factory for MessagePresenter. Each get call goes through provideInstance, which pulls a
 * DataManager from the stored provider and returns a new presenter, so two calls yield two
 * instances. create wraps a provider, and newMessagePresenter builds a presenter directly from a
 * DataManager already in hand.
 */
package com.quarevio.xiaotaoxin.presenter;

import com.quarevio.xiaotaoxin.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagePresenter_Factory implements Factory<MessagePresenter> {
    private final Provider<DataManager> mDataManagerProvider;

    public MessagePresenter_Factory(Provider<DataManager> mDataManagerProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public MessagePresenter get() {
        return provideInstance(mDataManagerProvider);
    }

    public static MessagePresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
        return new MessagePresenter(mDataManagerProvider.get());
    }

    public static MessagePresenter_Factory create(
            Provider<DataManager> mDataManagerProvider) {
        return new MessagePresenter_Factory(mDataManagerProvider);
    }

    public static MessagePresenter newMessagePresenter(DataManager mDataManager) {
        return new MessagePresenter(mDataManager);
    }
}
