/*
 * Groups several cancellation signals so that one call cancels them all. Every read and write of
 * the set synchronizes on the set itself.
 */
package com.zendesk.api2.task;

import java.util.HashSet;
import java.util.Set;

import javax.annotation.Nullable;

public final class CompositeCancellationSignal {
    private final Set<CancellationSignal> cancellationSignalSet = new HashSet<>();

    void cancel() {
        synchronized (cancellationSignalSet) {
            for (CancellationSignal signal : cancellationSignalSet) {
                signal.cancel();
            }
            // Cleared after cancelling, so a signal added later is only cancelled by a later
            // cancel call.
            cancellationSignalSet.clear();
        }
    }

    void add(@Nullable CancellationSignal signal) {
        // A null signal is ignored here and in remove.
        if (signal == null) {
            return;
        }
        synchronized (cancellationSignalSet) {
            cancellationSignalSet.add(signal);
        }
    }

    void remove(@Nullable CancellationSignal signal) {
        if (signal == null) {
            return;
        }
        synchronized (cancellationSignalSet) {
            cancellationSignalSet.remove(signal);
        }
    }

}
