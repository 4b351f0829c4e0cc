/*
 * Supplies the SupportRepository for the current account and the credentials it is built from.
 * Because AuthSettingsProvider is a fun interface, a suspending lambda can serve as one.
 */
package com.zendesk.repository

/** Gives the repository of the account signed in now; a new one once the host or token changes. */
interface SupportRepositoryProvider {
    suspend fun get(): SupportRepository

    /** Drops the current repository and clears its caches, e.g. on sign-out. */
    suspend fun reset()
}

/** The account the repositories talk to: its address (the cleaned-up subdomain URL) and token. */
data class AuthSettings(val subdomain: String, val authToken: String) {
    /**
     * hostUrl returns subdomain unchanged; no URL is built here.
     */
    val hostUrl: String get() = subdomain
}

fun interface AuthSettingsProvider {
    /** Null while no valid account is signed in. */
    suspend fun getAuthSettings(): AuthSettings?
}
