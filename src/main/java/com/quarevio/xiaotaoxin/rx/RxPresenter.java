/*
 * Holds the current view and collects subscriptions in a CompositeDisposable that is created on
 * the first add. detachView drops the view and then clears every subscription added so far.
 */
package com.quarevio.xiaotaoxin.rx;

import com.quarevio.xiaotaoxin.rx.base.BasePresenter;
import com.quarevio.xiaotaoxin.rx.base.BaseView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base presenter: holds the attached view and the requests it started, which are disposed when
 * the view detaches.
 */
public class RxPresenter<T extends BaseView> implements BasePresenter<T> {

    protected T mView;
    protected CompositeDisposable mCompositeDisposable;

    protected void unSubscribe() {
        if (mCompositeDisposable != null) {
            // clear disposes the held subscriptions but leaves the container usable, so
            // addSubscribe still works after a later attachView.
            mCompositeDisposable.clear();
        }
    }

    protected void addSubscribe(Disposable subscription) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(subscription);
    }

    @Override
    public void attachView(T view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        // After detach, mView is null, so code that reads it later in a callback gets null.
        this.mView = null;
        unSubscribe();
    }
}
