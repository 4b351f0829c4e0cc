/*
 * Networking failure subtype for status 500, forwarding message and optional cause.
 */
package com.zendesk.repository.model.exceptions

class InternalServerError500Exception(message: String?, cause: Throwable? = null) : NetworkingOperationException(message, cause)
