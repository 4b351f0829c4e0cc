/*
 * Carries a sign-in failure as an IllegalStateException, with the original error as its cause.
 */
package com.zendesk.android.auth

internal class ZendeskAuthException(
    message: String? = null,
    cause: Throwable? = null,
) : IllegalStateException(message, cause)
