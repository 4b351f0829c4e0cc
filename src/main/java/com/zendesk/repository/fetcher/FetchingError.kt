package com.zendesk.repository.fetcher

import com.zendesk.repository.model.exceptions.NetworkingOperationException

/**
 * Possible error when fetching data from network.
 */
sealed class FetchingError(open val cause: Throwable) {

    /**
     * An error occurred when sending the query.
     */
    data class QueryError(override val cause: NetworkingOperationException) : FetchingError(cause)

    /**
     * An error occurred when parsing the query result.
     */
    data class ParsingError(override val cause: Throwable) : FetchingError(cause)
}
