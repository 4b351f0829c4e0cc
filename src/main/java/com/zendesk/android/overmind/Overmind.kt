package com.zendesk.android.overmind

/**
 * OvermindImpl ignores a start while already started, and an end while not started.
 */
public interface Overmind {

    /**
     * Launches session using [CoroutineScope] that has a lifecycle of [Overmind]
     */
    public suspend fun onSessionStarted()

    /**
     * Stops session using [CoroutineScope] that has a lifecycle of [Overmind]
     */
    public suspend fun onSessionEnded()
}
