package com.quarevio.xiaotaoxin.rx;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.subjects.PublishSubject;

/**
 * Process-wide event bus holding two separate streams; events posted go to both the subject and
 * the processor.
 */
public class RxBus {

    private final FlowableProcessor<Object> bus;
    private final PublishSubject<Object> mEventBus;

    /**
     * The processor is serialized so concurrent emitters do not break its calling rules.
     */
    private RxBus() {
        mEventBus = PublishSubject.create();
        bus = PublishProcessor.create().toSerialized();
    }

    public static RxBus getDefault() {
        return RxBusHolder.sInstance;
    }

    /**
     * Holder idiom: the instance is created lazily, and class initialization guarantees a single
     * one.
     */
    private static class RxBusHolder {
        private static final RxBus sInstance = new RxBus();
    }

    public void post(Object o) {
        mEventBus.onNext(o);
        bus.onNext(o);
    }

    /**
     * Reads from bus, which post feeds, so these subscribers see posted items of the given type.
     */
    public <T> Flowable<T> toFlowable(Class<T> tClass) {

        return bus.ofType(tClass);
    }

    public <T> Disposable toDefaultFlowable(Class<T> bean, Consumer<T> consumer) {

        // Applies the shared scheduler transform; the caller owns the returned Disposable and must
        // dispose it.
        return bus.ofType(bean).compose(RxUtil.rxSchedulerHelper())
                .subscribe(consumer);
    }
    public <T> Observable<T> toObservable(Class<T> tClass) {
        return mEventBus.ofType(tClass);
    }

}
