/*
 * Networking failure subtype for status 401, forwarding message and optional cause.
 */
package com.zendesk.repository.model.exceptions

class Unauthorized401Exception(message: String?, cause: Throwable? = null) : NetworkingOperationException(message, cause)
