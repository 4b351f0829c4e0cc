/*
 * Abstract cancel handle with a factory. create() returns the default implementation, while
 * NoopCancellationSignal stands in where no real signal exists.
 */
package com.zendesk.api2.task;

/**
 * Lets the caller of a {@link ZendeskTask} cancel it; work registered with
 * {@link #addOnCancel(Runnable)} runs once on cancel.
 */
public abstract class CancellationSignal {

    public static CancellationSignal create() {
        return new DefaultCancellationSignal();
    }

    public abstract void cancel();

    public abstract boolean isCancelled();

    /**
     * The no-op subclass returns false here and never runs the runnable.
     */
    public abstract boolean addOnCancel(Runnable task);

    public abstract boolean removeOnCancel(Runnable task);
}
