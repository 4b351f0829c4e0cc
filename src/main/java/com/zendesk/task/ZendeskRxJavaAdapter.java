/*
 * Bridges the blocking ZendeskTask API to RxJava 1 Observables. The cancellation signal is tied to
 * the subscriber before the task runs. A result or error is delivered only while the subscriber is
 * still subscribed.
 */
package com.zendesk.task;

import com.zendesk.api2.task.CancellationSignal;
import com.zendesk.api2.task.ZendeskTask;

import rx.Observable;
import rx.exceptions.Exceptions;
import rx.subscriptions.Subscriptions;

/**
 * Turns a {@link ZendeskTask} into an RxJava {@link Observable}: each subscription runs the task
 * on the subscribing thread, emits its result once and completes, or emits its error.
 * Unsubscribing cancels the task.
 */
public final class ZendeskRxJavaAdapter {

    private ZendeskRxJavaAdapter() {
    }

    public static <T> Observable<T> toObservable(final ZendeskTask<T> task) {
        return Observable.unsafeCreate(subscriber -> {
            CancellationSignal signal = CancellationSignal.create();
            subscriber.add(Subscriptions.create(signal::cancel));
            // result is declared outside the try so that emitting happens after it. As a result,
            // an exception thrown inside onNext is not reported as a task error through onError.
            T result;
            try {
                result = task.execute(signal);
            } catch (Throwable error) {
                // Fatal errors such as VirtualMachineError are rethrown rather than delivered;
                // errors that arrive after unsubscribing are dropped.
                Exceptions.throwIfFatal(error);
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onError(error);
                }
                return;
            }
            if (!subscriber.isUnsubscribed()) {
                subscriber.onNext(result);
                subscriber.onCompleted();
            }
        });
    }
}
