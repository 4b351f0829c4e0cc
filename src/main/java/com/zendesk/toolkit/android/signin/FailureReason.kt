package com.zendesk.toolkit.android.signin

/**
 * Because the class is sealed, a when over it can cover HttpError and Error exhaustively.
 */
sealed class FailureReason {

    /**
     * A failed HTTP request.
     * The [code] provides information about the possible failure.
     */
    data class HttpError(val code: Int) : FailureReason()

    /**
     * A failure caused by the given [exception].
     */
    data class Error(val exception: Throwable) : FailureReason()
}
