/*
 * Separates where work runs from where results are delivered. DefaultTaskExecutors implements it
 * with a thread pool and the main thread.
 */
package com.zendesk.api2.task;

import java.util.concurrent.Executor;

/**
 * Where enqueued tasks run ({@link #background()}) and where their callbacks are delivered
 * ({@link #callback()}).
 */
public interface TaskExecutors {
    Executor background();

    Executor callback();
}
