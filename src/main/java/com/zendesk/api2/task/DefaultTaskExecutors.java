/*
 * Process-wide pair of executors. Work goes to one cached thread pool that grows on demand and
 * reuses idle threads, and callbacks are posted in order to the main thread's message queue.
 */
package com.zendesk.api2.task;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs tasks on a shared cached thread pool and delivers callbacks on the main thread.
 */
final class DefaultTaskExecutors implements TaskExecutors {

    /**
     * Created eagerly when the class loads, so building the Handler needs the main Looper to exist
     * at that moment.
     */
    private static final DefaultTaskExecutors INSTANCE = new DefaultTaskExecutors();

    /**
     * Unbounded: a burst of enqueued tasks creates as many threads as it needs.
     */
    private final ExecutorService background = Executors.newCachedThreadPool();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Executor callback = mainHandler::post;

    static DefaultTaskExecutors get() {
        return INSTANCE;
    }

    @Override
    public Executor background() {
        return background;
    }

    @Override
    public Executor callback() {
        return callback;
    }
}
