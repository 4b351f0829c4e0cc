/*
 * Runs the session lifecycle: a start activates the session scope and then notifies the injected
 * listeners, and an end cancels the scope and waits for it before notifying them. A mutex keeps
 * the two calls from overlapping, and the sessionStarted flag makes a repeated start or end do
 * nothing.
 */
package com.zendesk.android.overmindimpl

import com.zendesk.android.overmind.Overmind
import com.zendesk.android.overmind.OvermindListener
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@Singleton
internal class OvermindImpl @Inject constructor(
    private val listeners: Set<@JvmSuppressWildcards OvermindListener>,
    private val appUserSessionScopeProvider: AppUserSessionScopeProvider
) : Overmind {

    private var sessionStarted = false
    private val mutex = Mutex()

    override suspend fun onSessionStarted() {
        // Mutex helps with concurrent calls that can be made by the client
        mutex.withLock {
            if (sessionStarted) return

            // The scope is made active before the listeners run, so they can launch work into it.
            appUserSessionScopeProvider.initScope()

            listeners.forEach {
                it.onSessionStarted()
            }
            // Set only after the listeners have returned.
            sessionStarted = true
        }
    }

    override suspend fun onSessionEnded() {
        mutex.withLock {
            if (!sessionStarted) return

            appUserSessionScopeProvider.stopScope()

            listeners.forEach {
                it.onSessionEnded()
            }
            sessionStarted = false
        }
    }
}
