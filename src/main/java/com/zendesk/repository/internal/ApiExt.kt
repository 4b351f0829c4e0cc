/*
 * Turns a suspending API call into a flow of mapped data, optionally polled on a timer. apiCall
 * runs the call once per collection, converts an ApiError to NetworkingOperationException, then
 * applies the mapper. liveApiCall re-runs apiCall on every ticker tick and passes the tick index
 * to its error handler.
 */
package com.zendesk.repository.internal

import com.zendesk.android.base.api.ApiError
import com.zendesk.base.coroutines.Flows
import com.zendesk.base.result.Result
import com.zendesk.base.result.mapResultError
import com.zendesk.repository.model.exceptions.NetworkingOperationException
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.withIndex

internal fun <ResponseData : Any, TransformedData> apiCall(
    call: suspend () -> Result<ResponseData, ApiError>,
    mapper: (ResponseData) -> Result<TransformedData, NetworkingOperationException>,
    errorMapper: (ApiError) -> NetworkingOperationException = { it.toNetworkingOperationException() },
    onError: (NetworkingOperationException) -> Unit = { throw it },
): Flow<TransformedData> {
    // Errors are mapped before the mapper runs, so call and mapper failures share one exception
    // type. A single value is emitted per collection. The default onError rethrows, ending the
    // flow.
    // The mapped data may be null (a missing entity), so success and error are unwrapped here.
    return call.asFlow()
        .mapResultError(errorMapper)
        .transform { result ->
            when (val mapped = if (result is Result.Success) mapper(result.data) else result as Result.Error) {
                is Result.Success -> emit(mapped.data)
                is Result.Error -> onError(mapped.error)
            }
        }
}

/**
 * By default only a failure on the first tick (index 0) is thrown. Failures on later ticks are
 * ignored: nothing is emitted for that tick, and polling continues.
 */
internal fun <ResponseData : Any, TransformedData> liveApiCall(
    call: suspend () -> Result<ResponseData, ApiError>,
    mapper: (ResponseData) -> Result<TransformedData, NetworkingOperationException>,
    delay: Duration = 10.seconds,
    errorMapper: (ApiError) -> NetworkingOperationException = { it.toNetworkingOperationException() },
    onError: (Int, NetworkingOperationException) -> Unit = { retryCount, exception ->
        if (retryCount == 0) throw exception
    },
): Flow<TransformedData> {
    // flatMapLatest cancels a call that is still running when the next tick arrives, so a call
    // slower than delay is dropped.
    return Flows.ticker(delay)
        .withIndex()
        .flatMapLatest { (index) ->
            apiCall(call, mapper, errorMapper) {
                onError(index, it)
            }
        }
}

/**
 * A QueryError joins all its messages into one text with ", " between them, while a ClientError
 * keeps its message and cause.
 */
internal fun ApiError.toNetworkingOperationException(): NetworkingOperationException {
    return when (this) {
        is ApiError.QueryError -> NetworkingOperationException(errors.joinToString { it.message })
        is ApiError.ClientError -> NetworkingOperationException(message, cause)
    }
}
