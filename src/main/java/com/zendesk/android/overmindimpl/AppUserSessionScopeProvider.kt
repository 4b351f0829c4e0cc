/*
 * Supplies a coroutine scope for the user session, running on the default dispatcher under a
 * SupervisorJob. The scope starts out already cancelled. initScope replaces it with a fresh active
 * scope, and stopScope cancels that scope and waits for its coroutines, leaving the cancelled
 * scope in place until the next start.
 */
package com.zendesk.android.overmindimpl

import com.zendesk.base.coroutines.Dispatcher
import com.zendesk.base.coroutines.UserSessionScopeProvider
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job

/**
 * Coroutine scope used to scope any functionality to the user session.
 */
@Singleton
internal class AppUserSessionScopeProvider @Inject constructor(
    @Dispatcher(type = Dispatcher.Type.Default)
    private val defaultDispatcher: CoroutineDispatcher
) : UserSessionScopeProvider {

    private var _scope: CoroutineScope = initScope(active = false)

    override val scope: CoroutineScope
        @Synchronized
        get() = _scope

    @Synchronized
    fun initScope() {
        // Throws IllegalStateException if the session scope is still active, so each start must
        // follow a stop.
        check(!_scope.isActive)
        _scope = initScope(active = true)
    }

    suspend fun stopScope() {
        // The job is read under the lock, but the suspending join runs outside it, because a
        // synchronized block cannot suspend.
        val job = synchronized(this) { _scope.coroutineContext.job }
        job.cancelAndJoin()
    }

    // An inactive scope is created already cancelled.
    private fun initScope(active: Boolean): CoroutineScope {
        val scope = CoroutineScope(defaultDispatcher + SupervisorJob())
        if (!active) {
            scope.cancel()
        }
        return scope
    }
}
