/*
 * Searches tags through the classic API client and turns the reply into a MappingResult. A success
 * carries the payload, and an error carries an exception chosen by HTTP status code. Unexpected
 * exceptions from the call are wrapped, and cancellation passes through untouched. The result is
 * then handed to dispatchResult to produce the returned list.
 */
package com.zendesk.repository.internal.tags

import com.zendesk.repository.TagsRepository
import com.zendesk.repository.internal.MappingResult
import com.zendesk.repository.internal.dispatchResult
import com.zendesk.repository.model.exceptions.BadRequest400Exception
import com.zendesk.repository.model.exceptions.Forbidden403Exception
import com.zendesk.repository.model.exceptions.InternalServerError500Exception
import com.zendesk.repository.model.exceptions.NetworkingOperationException
import com.zendesk.repository.model.exceptions.NotFound404Exception
import com.zendesk.repository.model.exceptions.TooManyRequests429Exception
import com.zendesk.repository.model.exceptions.Unauthorized401Exception
import com.zendesk.supportclassic.ResponseOrError
import com.zendesk.supportclassic.SupportClassicApiClient
import java.util.concurrent.CancellationException

internal class TagsRepositoryImpl(
    private val classicApiClient: SupportClassicApiClient
) : TagsRepository {

    override suspend fun searchTags(query: String): List<String> {
        val mappingResult = try {
            val responseOrError = classicApiClient.tagsApi
                .searchTags(query)

            when (responseOrError) {
                is ResponseOrError.Success -> {
                    MappingResult.Success(responseOrError.success)
                }

                is ResponseOrError.Error -> {
                    // The text carries both the server message and the status code, for example
                    // message=[Not found] statusCode=[404].
                    val message =
                        "Failed to execute operation message=[${responseOrError.message}] statusCode=[${responseOrError.httpStatusCode}]"
                    MappingResult.Error(
                        exception = when (responseOrError.httpStatusCode) {
                            400 -> BadRequest400Exception(message)
                            401 -> Unauthorized401Exception(message)
                            403 -> Forbidden403Exception(message)
                            404 -> NotFound404Exception(message)
                            429 -> TooManyRequests429Exception(message)
                            500 -> InternalServerError500Exception(message)
                            else -> NetworkingOperationException(message)
                        }
                    )
                }
            }
        } catch (e: CancellationException) {
            // Coroutine cancellation uses this exception type, so it is rethrown unchanged rather
            // than wrapped. Wrapping it would turn a cancellation into an ordinary failure.
            throw e
        } catch (e: Exception) {
            // Any other exception from the client is wrapped, and the original is kept as the
            // cause.
            throw NetworkingOperationException(message = e.message, cause = e)
        }
        // This call sits outside the try block, so anything dispatchResult throws is not wrapped
        // again.
        return mappingResult.dispatchResult()
    }
}
