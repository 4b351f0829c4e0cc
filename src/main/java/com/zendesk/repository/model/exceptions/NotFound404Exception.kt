/*
 * Networking failure subtype for status 404, forwarding message and optional cause.
 */
package com.zendesk.repository.model.exceptions

class NotFound404Exception(message: String?, cause: Throwable? = null) : NetworkingOperationException(message, cause)
