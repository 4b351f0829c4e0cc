/*
 * Fetcher runs a definition's query for one input and returns a flow of results, parsed on success
 * or FetchingError on failure. repositoryQuery wraps the raw query so that successes become
 * Result.Success and NetworkingOperationException becomes a QueryError. retryableQuery then wraps
 * that before the input is applied. performQuery maps each success through definition.parse, with
 * ParsingError as the error constructor. fetch adds logging of every error result on top.
 */
package com.zendesk.repository.fetcher

import com.zendesk.base.CrashlyticsLogger
import com.zendesk.base.result.Result
import com.zendesk.base.result.mapSuccessResult
import com.zendesk.repository.fetcher.FetchingError.ParsingError
import com.zendesk.repository.fetcher.FetchingError.QueryError
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class Fetcher @Inject constructor(
    private val crashlyticsLogger: CrashlyticsLogger
) {

    fun <Input : Any, Intermediate : Any, Parsed : Any> fetch(
        definition: DataStreamDefinition<Input, Intermediate, Parsed>,
        input: Input
    ): Flow<Result<Parsed, FetchingError>> {
        // Logging sits in onEach, so each error is recorded as it passes and still reaches the
        // collector unchanged.
        return performQuery(definition, input)
            .onEach { result ->
                if (result is Result.Error<FetchingError>) crashlyticsLogger.logFetchingError(result.error)
            }
    }

    private fun <Input : Any, Intermediate : Any, Parsed : Any> performQuery(
        definition: DataStreamDefinition<Input, Intermediate, Parsed>,
        input: Input
    ): Flow<Result<Parsed, FetchingError>> {
        return repositoryQuery(definition)
            .retryableQuery()
            .invoke(input)
            .mapSuccessResult(::ParsingError, definition::parse)
    }

    /**
     * This returns a function rather than a flow so that retryableQuery can wrap the whole query
     * before invoke supplies the input. Only networking exceptions are turned into results;
     * catchNetworkingException rethrows the rest.
     */
    private fun <Input : Any, RepositoryResult : Any> repositoryQuery(
        definition: DataStreamDefinition<Input, RepositoryResult, *>
    ): (Input) -> Flow<Result<RepositoryResult, QueryError>> = { input ->
        definition.query(input)
            .map<RepositoryResult, Result<RepositoryResult, QueryError>> { data -> Result.Success(data) }
            .catch { throwable -> catchNetworkingException(throwable) }
    }
}
