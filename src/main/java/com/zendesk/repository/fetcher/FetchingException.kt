/*
 * Wraps any throwable as an IllegalStateException, keeping it as the cause.
 */
package com.zendesk.repository.fetcher

internal class FetchingException(
    cause: Throwable
) : IllegalStateException(cause)
