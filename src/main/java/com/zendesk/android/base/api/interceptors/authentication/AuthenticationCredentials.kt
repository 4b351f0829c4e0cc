package com.zendesk.android.base.api.interceptors.authentication

/**
 * Defines the types of authentication mechanisms that the application can use to authenticate
 * network requests.
 */
sealed class AuthenticationCredentials {
    /**
     * [AuthenticationCredentials] which store user credentials which can be used to authenticate
     * requests using an API Token.
     * @property email the current user's email address.
     * @property apiToken an API token for the current authenticated user.
     */
    class ApiToken(
        val email: String,
        val apiToken: String,
    ) : AuthenticationCredentials() {
        /**
         * check throws IllegalStateException, not IllegalArgumentException, on empty input.
         * Strings of only spaces are not empty and still pass.
         */
        init {
            check(email.isNotEmpty()) { "Email cannot be empty" }
            check(apiToken.isNotEmpty()) { "Authentication token cannot be empty" }
        }
    }

    /**
     * [AuthenticationCredentials] which store a token which can be used to authenticate
     * requests using OAuth 2.0's Authorization Grant Flow.
     * @property token the user's OAuth token.
     */
    class OAuth(
        val token: String,
    ) : AuthenticationCredentials() {

        /**
         * Same rule as ApiToken: only an empty token is rejected.
         */
        init {
            check(token.isNotEmpty()) { "Authentication token cannot be empty" }
        }
    }
}
