/*
 * A signal that can be cancelled once. The first cancel sets the flag and runs the registered
 * listeners while holding the listener lock, and once the flag is set new listeners are refused.
 */
package com.zendesk.api2.task;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

final class DefaultCancellationSignal extends CancellationSignal {
    private final Set<Runnable> onCancelListeners = new HashSet<>();
    private final AtomicBoolean cancelled = new AtomicBoolean(false);

    @Override
    public void cancel() {
        // A call made after the flag is already set returns without running the listeners again.
        if (cancelled.get()) {
            return;
        }
        cancelled.set(true);
        synchronized (onCancelListeners) {
            // Listeners run on the thread that calls cancel, in HashSet order.
            for (Runnable runnable : onCancelListeners) {
                runnable.run();
            }
        }
    }

    @Override
    public boolean isCancelled() {
        return cancelled.get();
    }

    @Override
    public boolean addOnCancel(Runnable task) {
        // False tells the caller the listener was not registered because cancellation has already
        // happened; inside the lock, false means the same listener was already registered.
        if (cancelled.get()) {
            return false;
        }

        synchronized (onCancelListeners) {
            return onCancelListeners.add(task);
        }
    }

    @Override
    public boolean removeOnCancel(Runnable task) {
        synchronized (onCancelListeners) {
            return onCancelListeners.remove(task);
        }
    }
}
