/*
 * Networking failure subtype for status 429, forwarding message and optional cause.
 */
package com.zendesk.repository.model.exceptions

class TooManyRequests429Exception(message: String?, cause: Throwable? = null) : NetworkingOperationException(message, cause)
