/*
 * These top-level helpers turn Fetcher output into DataSourceState flows, in one-shot and
 * refreshable variants, and supply the logging and exception handling that Fetcher uses
 * internally. In refreshableDataSource, a repeated equal input is dropped. A new input cancels the
 * running fetch, because transformLatest restarts. Each refresh event cancels and restarts the
 * fetch for the current input, and onStart makes the first fetch run without waiting for a
 * refresh.
 */
@file:JvmName("FetcherKt")

package com.zendesk.repository.fetcher

import com.zendesk.base.CrashlyticsLogger
import com.zendesk.base.result.Result
import com.zendesk.repository.fetcher.FetchingError.ParsingError
import com.zendesk.repository.fetcher.FetchingError.QueryError
import com.zendesk.repository.model.exceptions.NetworkingOperationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

/**
 * Errors in this flow have already been logged by fetch before toDataSource converts the results
 * into states.
 */
fun <Input : Any, Intermediate : Any, Parsed : Any> Fetcher.dataSource(
    definition: DataStreamDefinition<Input, Intermediate, Parsed>,
    input: Input
): Flow<DataSourceState<Parsed, FetchingError>> =
    fetch(definition, input).toDataSource()

/**
 * This overload is for definitions whose query takes no input, so it passes Unit as the input.
 */
fun <Intermediate : Any, Parsed : Any> Fetcher.dataSource(
    definition: DataStreamDefinition<Unit, Intermediate, Parsed>
): Flow<DataSourceState<Parsed, FetchingError>> =
    dataSource(definition, Unit)

/**
 * fetches again on every [refreshSource] event and reacts to new [inputSource] events
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun <Input : Any, Intermediate : Any, Parsed : Any> Fetcher.refreshableDataSource(
    definition: DataStreamDefinition<Input, Intermediate, Parsed>,
    inputSource: Flow<Input>,
    refreshSource: Flow<Unit>
): Flow<DataSourceState<Parsed, FetchingError>> =
    inputSource
        .distinctUntilChanged()
        .transformLatest { input ->
            refreshSource
                .onStart { emit(Unit) } // start fetching
                .transformLatest { emitAll(fetch(definition, input)) }
                .run { emitAll(this) }
        }.toDataSource()

/**
 * The logged error is recorded as a FetchingException that wraps the original cause.
 */
internal fun CrashlyticsLogger.logFetchingError(
    error: FetchingError
) {
    when (error) {
        is QueryError -> {
            // A query failure whose cause reports causedByIOException is skipped and not recorded.
            // Every other query failure is recorded.
            if (error.cause.causedByIOException.not())
                recordException(FetchingException(error.cause))
        }
        is ParsingError -> recordException(FetchingException(error.cause))
    }
}

/**
 * Rethrows exceptions that are not [NetworkingOperationException]s. Sends
 * [NetworkingOperationException]s down the Flow chain wrapped in a [QueryError].
 */
internal suspend fun <T> FlowCollector<Result<T, QueryError>>.catchNetworkingException(throwable: Throwable) {
    // A NetworkingOperationException becomes an error value, and the flow completes normally after
    // emitting it. Any other throwable is rethrown and ends the flow with that exception.
    when (throwable) {
        is NetworkingOperationException -> emit(Result.Error(QueryError(throwable)))
        else -> throw throwable
    }
}
