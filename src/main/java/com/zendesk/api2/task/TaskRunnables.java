/*
 * Builds the Runnables that hand a task's result or error to its ZendeskCallback. The task classes
 * post them to the callback executor. Each runnable checks its cancellation signal when it runs,
 * not when it is built, so a cancel that comes after posting still stops the callback.
 */
package com.zendesk.api2.task;

import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

public final class TaskRunnables {
    private TaskRunnables() {
    }

    /**
     * data is passed to onSuccess as given, including null when a task returned null.
     */
    public static <T> Runnable successCallback(ZendeskCallback<T> callback, CancellationSignal cancellationSignal, T data) {
        return new RunnableCallbackSuccess<>(callback, cancellationSignal, data);
    }

    /**
     * The callback is typed with a wildcard because onError takes an ErrorResponse, whatever the
     * task's result type.
     */
    public static Runnable errorCallback(ZendeskCallback<?> callback, CancellationSignal cancellationSignal, ErrorResponse errorResponse) {
        return new RunnableCallbackFailed(callback, cancellationSignal, errorResponse);
    }

    static class RunnableCallbackSuccess<T> implements Runnable {
        final ZendeskCallback<T> zendeskCallback;
        final T data;
        final CancellationSignal cancellationSignal;

        RunnableCallbackSuccess(ZendeskCallback<T> zendeskCallback, CancellationSignal cancellationSignal, T data) {
            this.zendeskCallback = zendeskCallback;
            this.data = data;
            this.cancellationSignal = cancellationSignal;
        }

        @Override
        public void run() {
            // Checked at run time because the signal may be cancelled while this runnable waits on
            // the executor.
            if (cancellationSignal.isCancelled()) {
                return;
            }
            zendeskCallback.onSuccess(data);
        }
    }

    static class RunnableCallbackFailed implements Runnable {
        final ZendeskCallback<?> zendeskCallback;
        final CancellationSignal cancellationSignal;
        final ErrorResponse errorResponse;

        RunnableCallbackFailed(ZendeskCallback<?> zendeskCallback, CancellationSignal cancellationSignal, ErrorResponse errorResponse) {
            this.zendeskCallback = zendeskCallback;
            this.cancellationSignal = cancellationSignal;
            this.errorResponse = errorResponse;
        }

        @Override
        public void run() {
            // Same check as the success runnable, so a cancelled task gets neither callback.
            if (cancellationSignal.isCancelled()) {
                return;
            }
            zendeskCallback.onError(errorResponse);
        }
    }
}
