package com.zendesk.repository.model.exceptions

/**
 * A repository call failed: the request did not get through, the server answered with an error,
 * or the answer could not be read. The HTTP-status subclasses let callers catch one case alone.
 */
open class NetworkingOperationException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
