/*
 * call() may throw any checked Exception, and the signal it receives is marked non-null.
 */
package com.zendesk.api2.task;

import javax.annotation.Nonnull;

/**
 * The work of a {@link ZendeskTask}, run on the caller's thread or on a background executor.
 */
public interface Task<T> {
    T call(@Nonnull CancellationSignal signal) throws Exception;
}
