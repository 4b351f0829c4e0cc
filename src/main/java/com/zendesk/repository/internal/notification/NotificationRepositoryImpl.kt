/*
 * Turns notification calls into suspend repository operations that either return or throw a typed
 * exception. Marking notifications read uses the classic API client: its ResponseOrError becomes a
 * MappingResult, which is passed to dispatchResult. The workload management subscription uses the
 * graph client instead. The classic path wraps any non-cancellation failure in
 * NetworkingOperationException, while the graph path wraps only IOException.
 */
package com.zendesk.repository.internal.notification

import com.zendesk.repository.NotificationRepository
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

internal class NotificationRepositoryImpl(
    private val classicApiClient: SupportClassicApiClient,
    private val graphApiClient: GraphApiClient
) : NotificationRepository {

    override suspend fun markAllNotificationsAsReadForTicket(
        ticketId: Long
    ) {
        // Only exceptions thrown by the call itself end up here. HTTP error responses come back as
        // ResponseOrError.Error and are handled below.
        val result = try {
            classicApiClient.notificationApi.markAllNotificationsAsReadForTicket(
                ticketId)
        } catch (e: CancellationException) {
            // This branch must come before the Exception branch because CancellationException is
            // also an Exception. Without it, a cancelled coroutine would surface as
            // NetworkingOperationException and the cancellation would be lost.
            throw e
        } catch (e: Exception) {
            throw NetworkingOperationException(e.message, e)
        }

        val mappingResult = try {
            when (result) {
                is ResponseOrError.Success -> MappingResult.Success(Unit)
                is ResponseOrError.Error -> {
                    // The message carries both the server text and the code. For example, an error
                    // with status 403 yields "...statusCode=[403]" inside a Forbidden403Exception.
                    val message = "Failed to execute operation message=[${result.message}] " +
                        "statusCode=[${result.httpStatusCode}]"
                    // Map the HTTP status code to its dedicated exception type
                    MappingResult.Error(
                        when (result.httpStatusCode) {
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
            throw e
        } catch (e: Exception) {
            throw NetworkingOperationException(e.message, e)
        }
        // This call sits outside the try, so whatever dispatchResult does with Success(Unit) or
        // the Error is not wrapped again.
        mappingResult.dispatchResult()
    }

    override suspend fun createAgentWorkloadManagementServiceSubscription() {
        try {
             graphApiClient
                 .notificationApi()
                 .createAgentWorkloadManagementServiceSubscription()
        } catch (e: IOException) {
            // Only IOException is converted. Any other exception, including cancellation,
            // propagates from this method unchanged.
            throw NetworkingOperationException(
                "Cannot create agent workload management service subscription.",
                e)
        }
    }
}
