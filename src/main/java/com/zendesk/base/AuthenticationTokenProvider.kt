package com.zendesk.base

/**
 * Provides an authentication token for HTTP requests that require authorization.
 */
interface AuthenticationTokenProvider {

    /**
     * The authentication token for the current user.
     */
    val authenticationToken: String?
}
