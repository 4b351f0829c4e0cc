/*
 * Searches tags through the classic API client and returns the matching tag names. A success reply
 * is wrapped as MappingResult.Success. An error reply has its HTTP status pick a specific
 * exception, wrapped as MappingResult.Error. dispatchResult then turns either MappingResult into
 * the returned list. An exception thrown by the call itself is rethrown as
 * NetworkingOperationException, except cancellation, which passes through unchanged.
 */
package com.zendesk.repository.internal.tag

import com.zendesk.repository.TagRepository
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

internal class TagRepositoryImpl(private val classicApiClient: SupportClassicApiClient) : TagRepository {

    @Suppress("WRONG_NULLABILITY_FOR_JAVA_OVERRIDE")
    override suspend fun searchTags(query: String): List<String> {
        return (try {
            when (val response = classicApiClient.tagApi.searchTags(query)) {
                is ResponseOrError.Success -> MappingResult.Success(response.success)
                is ResponseOrError.Error -> {
                        // Both the server message and the status code go into the text; for
                        // example, message "boom" with status 404 gives "Failed to execute
                        // operation message=[boom] statusCode=[404]".
                        val message = "Failed to execute operation message=[${response.message}] " +
                                "statusCode=[${response.httpStatusCode}]"
                        MappingResult.Error(
                            when (response.httpStatusCode) {
                                400 -> BadRequest400Exception(message = message)
                                401 -> Unauthorized401Exception(message = message)
                                403 -> Forbidden403Exception(message = message)
                                404 -> NotFound404Exception(message = message)
                                429 -> TooManyRequests429Exception(message = message)
                                500 -> InternalServerError500Exception(message = message)
                                else -> NetworkingOperationException(message = message)
                            }
                        )
                }
            }
        } catch (exception: CancellationException) {
            // This catch must stay before the generic Exception catch, because
            // CancellationException is itself an Exception and would otherwise be wrapped.
            throw exception  // Rethrowing CancellationException to ensure the coroutine cancellation is anticipated.
        } catch (exception: Exception) {
            // The original exception is kept as the cause and its message is passed along, so a
            // null message stays null.
            throw NetworkingOperationException(cause = exception, message = exception.message)
        }).dispatchResult()
    }
}
