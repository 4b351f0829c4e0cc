/*
 * Networking failure subtype for status 403, forwarding message and optional cause.
 */
package com.zendesk.repository.model.exceptions

class Forbidden403Exception(message: String?, cause: Throwable? = null) : NetworkingOperationException(message, cause)
