/*
 * Networking failure subtype for status 400, forwarding message and optional cause.
 */
package com.zendesk.repository.model.exceptions

class BadRequest400Exception(message: String?, cause: Throwable? = null) : NetworkingOperationException(message, cause)
