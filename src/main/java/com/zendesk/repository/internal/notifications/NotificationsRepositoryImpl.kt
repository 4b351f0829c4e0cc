/*
 * Implements the notifications repository over two clients. Marking a ticket's notifications as
 * read goes through the classic support API, and its response is turned into a MappingResult that
 * is then dispatched. Creating the workload management subscription calls the graph API directly.
 * Failures reach callers as the repository's networking exception types.
 */
package com.zendesk.repository.internal.notifications

import com.zendesk.repository.NotificationsRepository
import com.zendesk.repository.internal.MappingResult
import com.zendesk.repository.internal.dispatchResult
import com.zendesk.repository.internal.graph.GraphApiClient
import com.zendesk.repository.model.exceptions.BadRequest400Exception
import com.zendesk.repository.model.exceptions.Forbidden403Exception
import com.zendesk.repository.model.exceptions.InternalServerError500Exception
import com.zendesk.repository.model.exceptions.NetworkingOperationException
import com.zendesk.repository.model.exceptions.NotFound404Exception
import com.zendesk.repository.model.exceptions.TooManyRequests429Exception
import com.zendesk.repository.model.exceptions.Unauthorized401Exception
import com.zendesk.supportclassic.ResponseOrError
import com.zendesk.supportclassic.SupportClassicApiClient
import java.io.IOException
import java.util.concurrent.CancellationException

internal class NotificationsRepositoryImpl constructor(
    private val classicApiClient: SupportClassicApiClient,
    private val graphApiClient: GraphApiClient
) : NotificationsRepository {

    override suspend fun markAllNotificationsAsReadForTicket(ticketId: Long) {
        val operationResult = try {
            // The call can end in three ways: a Success response becomes a Unit result, an Error
            // response becomes an error result that carries an exception, and anything the client
            // throws is handled by the catch blocks below.
            when (val response = classicApiClient.notificationsApi.markAllNotificationsAsReadForTicket(ticketId)) {
                is ResponseOrError.Success -> MappingResult.Success(Unit)
                is ResponseOrError.Error -> {
                    // For example, an error with status 404 yields a NotFound404Exception, while a
                    // status not listed below, such as 502, falls to the generic
                    // NetworkingOperationException.
                    val message = "Failed to execute operation message=[${response.message}] statusCode=[${response.httpStatusCode}]"
                    // Maps the HTTP status code to the matching exception type
                    MappingResult.Error(
                        when (response.httpStatusCode) {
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
        } catch (exception: CancellationException) {
            // Never wrap cancellation exceptions
            throw exception
        } catch (exception: Exception) {
            // Any other thrown exception is rethrown at once as a NetworkingOperationException
            // with the original as its cause, so dispatchResult is never reached on this path.
            throw NetworkingOperationException(exception.message, exception)
        }
        // This is reached only when the client returned a response, and the success or error
        // result is passed to dispatchResult to finish the call.
        operationResult.dispatchResult()
    }

    override suspend fun createAgentWorkloadManagementServiceSubscription() {
        try {
            graphApiClient.notificationsApi().createAgentWorkloadManagementServiceSubscription()
        } catch (exception: IOException) {
            // Only IOException is wrapped here, so any other exception from the graph client
            // reaches the caller unchanged.
            throw NetworkingOperationException("Cannot create agent workload management service subscription.", exception)
        }
    }
}
