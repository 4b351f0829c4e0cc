/*
 * Unchecked graph client error; reason becomes the wrapped cause when given.
 */
package com.zendesk.supportgraph

class OcbGraphClientException(message: String, reason: Throwable? = null) : IllegalStateException(message, reason)
