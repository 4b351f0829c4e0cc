/*
 * A signal with no state: cancel() does nothing, so isCancelled() stays false and registered work
 * never runs. One shared instance therefore serves every caller.
 */
package com.zendesk.api2.task;

/**
 * A signal that is never cancelled, for tasks run without one.
 */
final class NoopCancellationSignal extends CancellationSignal {

    static final NoopCancellationSignal INSTANCE = new NoopCancellationSignal();

    private NoopCancellationSignal() {
    }

    @Override
    public void cancel() {
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean addOnCancel(Runnable task) {
        return false;
    }

    @Override
    public boolean removeOnCancel(Runnable task) {
        return false;
    }
}
