/*
 * Turns a Task into a ZendeskTask. execute calls the task on the calling thread and wraps any
 * exception in ZendeskException. enqueue runs the task on the background executor and posts the
 * result or the error to the callback executor through TaskRunnables. Stack traces of asynchronous
 * errors begin with the frames of the thread that called enqueue, followed by the worker thread's
 * frames.
 */
package com.zendesk.api2.task;

import com.zendesk.service.ErrorResponseAdapter;
import com.zendesk.service.ZendeskCallback;
import com.zendesk.service.ZendeskException;

import java.util.Arrays;

final class ZendeskTaskCallable<T> extends ZendeskTask<T> {

    private final Task<T> task;

    ZendeskTaskCallable(Task<T> task) {
        this.task = task;
    }

    @Override
    public T internalExecute(CancellationSignal cancellationSignal) throws Exception {
        try {
            return task.call(cancellationSignal);
        } catch (Exception exception) {
            // Every exception is wrapped in a new ZendeskException, including one that already is
            // a ZendeskException.
            throw new ZendeskException(exception);
        }
    }

    @Override
    public void internalEnqueue(final CancellationSignal cancellationSignal, final ZendeskCallback<T> zendeskCallback) {
        // get trace from original thread
        final StackTraceElement[] callerStackTrace = Thread.currentThread().getStackTrace();
        // The signal is checked again on the worker thread because it may be cancelled while the
        // job waits in the queue.
        executors().background().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (cancellationSignal.isCancelled()) {
                        return;
                    }
                    T result = task.call(cancellationSignal);
                    // The result is handed to the callback executor, so the callback does not run
                    // on the background thread.
                    executors().callback().execute(TaskRunnables.successCallback(zendeskCallback, cancellationSignal, result));
                } catch (Exception exception) {
                    // Prepend the caller's stack trace to the exception's own.
                    StackTraceElement[] error = exception.getStackTrace();
                    exception.setStackTrace(concatStacktrace(callerStackTrace, error));
                    // The exception is turned into an ErrorResponse only after its stack trace has
                    // been replaced.
                    executors().callback().execute(TaskRunnables.errorCallback(zendeskCallback, cancellationSignal, ErrorResponseAdapter.fromException(exception)));
                }
            }
        });
    }

    /**
     * Caller frames come first and executor frames after them; for example, 3 caller and 5
     * executor elements give an 8-element array with the caller frames at 0–2 and the executor
     * frames at 3–7.
     */
    private static StackTraceElement[] concatStacktrace(StackTraceElement[] clientStack, StackTraceElement[] executorStack) {
        StackTraceElement[] copy = Arrays.copyOf(clientStack, clientStack.length + executorStack.length);
        System.arraycopy(executorStack, 0, copy, clientStack.length, executorStack.length);
        return copy;
    }
}
