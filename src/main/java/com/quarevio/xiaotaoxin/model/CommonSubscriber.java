package com.quarevio.xiaotaoxin.model;

import com.quarevio.xiaotaoxin.rx.base.BaseView;

import io.reactivex.subscribers.ResourceSubscriber;

/**
 * Subscriber the presenters extend for each request; they handle onNext and onError themselves.
 * The view is kept private so that mView inside a presenter's anonymous subclass still means the
 * presenter's own view.
 */
public abstract class CommonSubscriber<T> extends ResourceSubscriber<T> {
    private BaseView mView;

    public CommonSubscriber(BaseView view) {
        this.mView = view;
    }

    /**
     * Does nothing on completion; a subclass handles results in onNext and failures in onError.
     */
    @Override
    public void onComplete() {

    }
}
