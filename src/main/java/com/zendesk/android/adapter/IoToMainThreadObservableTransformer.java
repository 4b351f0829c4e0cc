package com.zendesk.android.adapter;

import com.zendesk.android.rx.AppSchedulerProvider;
import com.zendesk.android.rx.SchedulerProvider;

import rx.Observable;

/**
 * Convenience class to configure operations to run on a Rx IO thread and end up on the
 * UI/Main thread with the result.
 *
 * @param <T> the type of items this {@link Observable.Transformer} can be applied to and will
 *            emit
 */
public class IoToMainThreadObservableTransformer<T> implements Observable.Transformer<T, T> {
    /**
     * Supplies the schedulers used in call(); it is fixed at construction.
     */
    private final SchedulerProvider schedulerProvider;

    /**
     * Creates a new instance using a default scheduler provider
     */
    public IoToMainThreadObservableTransformer() {
        this.schedulerProvider = new AppSchedulerProvider();
    }

    /**
     * Creates a new instance using a custom scheduler provider
     *
     * @param schedulerProvider the scheduler provider to use
     */
    public IoToMainThreadObservableTransformer(SchedulerProvider schedulerProvider) {
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * subscribeOn moves the upstream work to IO, and observeOn moves delivery to main. observeOn
     * only affects what comes after it, so it must stay last.
     */
    @Override
    public Observable<T> call(Observable<T> tObservable) {
        return tObservable
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.main());
    }
}
