package com.zendesk.toolkit.android.signin

/**
 * Provides the Google server client id for a given subdomain.
 */
interface GoogleServerClientIdProvider {
    /**
     * The returned id depends only on the subdomain passed in.
     */
    fun get(subdomain: String): String
}
