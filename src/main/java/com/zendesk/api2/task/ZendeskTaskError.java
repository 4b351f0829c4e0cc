/*
 * A task that always fails with the error given at construction: execute throws it as a
 * ZendeskException, and enqueue posts it to the callback on the callback executor.
 */
package com.zendesk.api2.task;

import com.zendesk.service.ErrorResponseAdapter;
import com.zendesk.service.ZendeskCallback;
import com.zendesk.service.ZendeskException;

final class ZendeskTaskError<T> extends ZendeskTask<T> {

    private final Throwable error;

    ZendeskTaskError(Throwable error) {
        this.error = error;
    }

    @Override
    public T internalExecute(CancellationSignal cancellationSignal) throws ZendeskException {
        // A ZendeskException is thrown as it is and any other Throwable is wrapped, so callers
        // catch a single type.
        if (error instanceof ZendeskException) {
            throw (ZendeskException) error;
        }
        throw new ZendeskException(error);
    }

    @Override
    public void internalEnqueue(CancellationSignal cancellationSignal, ZendeskCallback<T> zendeskCallback) {
        // The error is posted without adding the caller's stack trace; the runnable checks the
        // signal again before calling onError.
        executors().callback().execute(TaskRunnables.errorCallback(zendeskCallback, cancellationSignal, ErrorResponseAdapter.fromException(error)));
    }
}
