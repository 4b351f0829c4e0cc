/*
 * Fetches tracking properties from the support-classic API and returns them in the repository
 * model. A success is mapped through TrackingMapper. An error response becomes a
 * MappingResult.Error that holds an exception chosen by HTTP status. The MappingResult is then
 * handed to dispatchResult, which produces the returned TrackingProperties.
 */
package com.zendesk.repository.internal.tracking

import com.zendesk.repository.TrackingRepository
import com.zendesk.repository.internal.MappingResult
import com.zendesk.repository.internal.dispatchResult
import com.zendesk.repository.model.exceptions.BadRequest400Exception
import com.zendesk.repository.model.exceptions.Forbidden403Exception
import com.zendesk.repository.model.exceptions.InternalServerError500Exception
import com.zendesk.repository.model.exceptions.NetworkingOperationException
import com.zendesk.repository.model.exceptions.NotFound404Exception
import com.zendesk.repository.model.exceptions.TooManyRequests429Exception
import com.zendesk.repository.model.exceptions.Unauthorized401Exception
import com.zendesk.repository.model.tracking.TrackingProperties
import com.zendesk.supportclassic.ResponseOrError
import com.zendesk.supportclassic.SupportClassicApiClient

import java.util.concurrent.CancellationException

internal class TrackingRepositoryImpl(private val classicApiClient: SupportClassicApiClient) : TrackingRepository {

    override suspend fun getTrackingProperties(): TrackingProperties =
        try {
            val mappingResult = when (val response = classicApiClient.trackingApi.getTrackingProperties()) {
                is ResponseOrError.Success -> MappingResult.Success(TrackingMapper.map(response.success))
                is ResponseOrError.Error -> {
                    // The message carries both the server text and the status code, so a failure
                    // stays identifiable even when it falls to the generic exception.
                    val message = "Failed to execute operation message=[${response.message}] " +
                        "statusCode=[${response.httpStatusCode}]"
                    // Map the HTTP status code onto the matching networking exception
                    MappingResult.Error(
                        when (response.httpStatusCode) {
                            // Codes without a dedicated exception, such as 422 or 503, fall
                            // through to the plain NetworkingOperationException.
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
            // dispatchResult is applied outside the try, so anything it throws is not rewrapped by
            // the catches below.
            mappingResult
        } catch (cancellation: CancellationException) {
            // Cancellation is rethrown unchanged, so coroutine cancellation propagates instead of
            // being reported as a networking failure.
            throw cancellation
        } catch (exception: Exception) {
            // Any other exception from the API call or the mapping is wrapped, keeping its message
            // and its cause.
            throw NetworkingOperationException(exception.message, exception)
        }.dispatchResult()
}
