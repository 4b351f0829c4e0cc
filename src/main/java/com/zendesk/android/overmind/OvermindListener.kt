/*
 * Callbacks that are run when a user session starts and when it ends.
 */
package com.zendesk.android.overmind

public interface OvermindListener {

    public suspend fun onSessionStarted()

    public suspend fun onSessionEnded()
}
