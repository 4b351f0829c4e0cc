/*
 * Base for deferred work that runs either synchronously through execute or asynchronously through
 * enqueue with a callback. The static factories choose a subclass that wraps a Task, a fixed
 * value, no value or an error. The public final methods first check the cancellation signal and
 * then hand off to internalExecute or internalEnqueue, which subclasses implement. Asynchronous
 * work uses the executors set through setExecutors, or DefaultTaskExecutors until that happens.
 */
package com.zendesk.api2.task;

import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class ZendeskTask<T> {

    /**
     * Shared by all tasks and null until setExecutors is called.
     */
    @Nullable
    private static TaskExecutors EXECUTORS;
    /**
     * Raw callback that ignores both outcomes; the no-argument enqueue uses it, so the result of
     * that call is discarded.
     */
    private static final ZendeskCallback NOOP_CALLBACK = new ZendeskCallback() {
        @Override
        public void onSuccess(Object o) {
        }

        @Override
        public void onError(ErrorResponse error) {
        }
    };

    public static void setExecutors(TaskExecutors executors) {
        EXECUTORS = executors;
    }

    static TaskExecutors executors() {
        // The field is read once into a local so the null check and the return use the same value.
        TaskExecutors poolExecutor = EXECUTORS;
        if (poolExecutor != null) {
            return poolExecutor;
        }
        return DefaultTaskExecutors.get();
    }

    public static <T> ZendeskTask<T> from(Task<T> task) {
        return new ZendeskTaskCallable<>(task);
    }

    public static <T> ZendeskTask<T> just(T data) {
        return new ZendeskTaskJust<>(data);
    }

    public static <T> ZendeskTask<T> empty() {
        return ZendeskTaskEmpty.get();
    }


    public static <T> ZendeskTask<T> error(Throwable throwable) {
        return new ZendeskTaskError<>(throwable);
    }

    public final T execute() throws Exception {
        return execute(NoopCancellationSignal.INSTANCE);
    }

    @Nullable
    public final T execute(CancellationSignal cancellationSignal) throws Exception {
        // A signal that is already cancelled gives null without running anything; exceptions from
        // internalExecute reach the caller.
        if (cancellationSignal.isCancelled()) {
            return null;
        }
        return internalExecute(cancellationSignal);
    }

    public final void enqueue(CancellationSignal cancellationSignal, ZendeskCallback<T> zendeskCallback) {
        // With a signal that is already cancelled, no callback is invoked.
        if (cancellationSignal.isCancelled()) {
            return;
        }
        internalEnqueue(cancellationSignal, zendeskCallback);
    }

    public final void enqueue(ZendeskCallback<T> zendeskCallback) {
        enqueue(NoopCancellationSignal.INSTANCE, zendeskCallback);
    }

    @SuppressWarnings("unchecked")
    public final void enqueue() {
        enqueue(NoopCancellationSignal.INSTANCE, NOOP_CALLBACK);
    }

    @Nullable
    protected abstract T internalExecute(@Nonnull CancellationSignal cancellationSignal) throws Exception;

    protected abstract void internalEnqueue(@Nonnull CancellationSignal cancellationSignal, @Nonnull ZendeskCallback<T> zendeskCallback);
}
