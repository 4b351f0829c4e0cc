/*
 * Outcome of getSessionData: no entitlement, a fetch or parse failure, or the session data.
 */
package com.zendesk.chatgraph.internal.authentication

sealed class SessionDataResult {
    object NotApplicable : SessionDataResult()
    object Failure : SessionDataResult()
    data class Success(val sessionData: SessionData) : SessionDataResult()
}
