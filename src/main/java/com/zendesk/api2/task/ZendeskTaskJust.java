/*
 * A task holding a value fixed at construction: execute returns it directly, and enqueue hands it
 * to onSuccess through the callback executor.
 */
package com.zendesk.api2.task;

import com.zendesk.service.ZendeskCallback;

import javax.annotation.Nonnull;

final class ZendeskTaskJust<T> extends ZendeskTask<T> {

    private final T data;

    ZendeskTaskJust(T data) {
        this.data = data;
    }

    @Override
    public T internalExecute(@Nonnull CancellationSignal cancellationSignal) throws Exception {
        return data;
    }

    @Override
    public void internalEnqueue(@Nonnull CancellationSignal cancellationSignal, @Nonnull ZendeskCallback<T> zendeskCallback) {
        // The value is already known, but it still goes through the callback executor, so the
        // callback runs where other tasks' results are delivered.
        executors().callback().execute(TaskRunnables.successCallback(zendeskCallback, cancellationSignal, data));
    }
}
