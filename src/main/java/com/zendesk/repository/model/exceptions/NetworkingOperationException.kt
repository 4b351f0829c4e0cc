package com.zendesk.repository.model.exceptions

import java.io.IOException

/**
 * A repository call failed: the request did not get through, the server answered with an error,
 * or the answer could not be read. The HTTP-status subclasses let callers catch one case alone.
 */
open class NetworkingOperationException(message: String? = null, cause: Throwable? = null) : Exception(message, cause) {

    /** True when an IOException (no connection, timeout) is somewhere in the cause chain. */
    val causedByIOException: Boolean
        get() = generateSequence(cause) { it.cause }.any { it is IOException }
}
