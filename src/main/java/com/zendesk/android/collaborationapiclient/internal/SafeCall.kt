/*
 * Runs one Apollo operation and turns its outcome into a Result. GraphQL errors and missing data
 * become QueryError, a thrown ApolloException becomes ClientError, and otherwise the data passes
 * through the caller's mapper.
 */
package com.zendesk.android.collaborationapiclient.internal

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.zendesk.android.base.api.ApiError
import com.zendesk.base.result.Result

import java.io.IOException

internal suspend fun <ApolloType : Operation.Data, Parsed> safeCall(
    call: ApolloCall<ApolloType>,
    mapper: (ApolloType) -> Parsed
): Result<Parsed, ApiError> = try {
    val response = call.execute()

    // Errors take precedence over data, so a partial response carrying both is still reported as a
    // failure.
    if (response.hasErrors()) {
        Result.Error(
            ApiError.QueryError(mapErrors(response.errors))
        )
    } else if (response.data == null) {
        Result.Error(
            ApiError.QueryError(listOf(ApiError.QueryError.QueryErrorDetail("The server did not return any data.")))
        )
    } else {
        Result.Success(response.data!!.let(mapper))
    }
} catch (e: ApolloException) {
    Result.Error(
        ApiError.ClientError(e.message, e.wrapInIOExceptionIfNeeded())
    )
}

private fun mapErrors(errors: List<Error>?) : List<ApiError.QueryError.QueryErrorDetail> {
    return errors?.map {
        ApiError.QueryError.QueryErrorDetail(it.message)
    } ?: listOf()
}

/**
 * Only network failures are wrapped in IOException; other Apollo exceptions are passed on as they
 * are.
 */
private fun ApolloException.wrapInIOExceptionIfNeeded() = if (this is ApolloNetworkException) {
    IOException(this)
} else {
    this
}
