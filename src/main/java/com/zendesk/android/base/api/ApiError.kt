package com.zendesk.android.base.api

/**
 * ApiError is common class for representing different error types returned by the backend.
 */
sealed interface ApiError {
    data class QueryError(val errors: List<QueryErrorDetail>) : ApiError {
        data class QueryErrorDetail(val message: String)
    }

    /**
     * Both message and cause may be null; cause defaults to null.
     */
    data class ClientError(
        val message: String?,
        val cause: Throwable? = null,
    ) : ApiError
}
