package com.zendesk.chatgraph

/**
 * Extends IllegalStateException, so handlers for that type also catch it; the cause is optional.
 */
class GraphClientException(message: String, reason: Throwable? = null): IllegalStateException(message, reason)
