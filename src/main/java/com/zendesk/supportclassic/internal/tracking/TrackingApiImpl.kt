/*
 * Fetches tracking properties for the TrackingApi contract: a Retrofit-built TrackingService sends
 * the request, toResponse turns the raw reply into a ResponseOrError, and each branch is copied
 * into the ResponseOrError<TrackingProperties, Unit> the interface returns.
 */
package com.zendesk.supportclassic.internal.tracking

import com.zendesk.supportclassic.ResponseOrError
import com.zendesk.supportclassic.api.TrackingApi
import com.zendesk.supportclassic.internal.toResponse
import com.zendesk.supportclassic.model.TrackingProperties
import retrofit2.Retrofit

internal class TrackingApiImpl(retrofit: Retrofit) : TrackingApi {

    /**
     * Built on first use, so the Retrofit proxy is not created until the first request.
     */
    private val trackingService: TrackingService by lazy { retrofit.create(TrackingService::class.java) }

    override suspend fun getTrackingProperties(): ResponseOrError<TrackingProperties, Unit> {
        return when (val response = trackingService.getTrackingProperties().toResponse()) {
            is ResponseOrError.Error -> ResponseOrError.Error(
                response.httpStatusCode,
                response.message,
                response.errorResult
            )
            is ResponseOrError.Success -> ResponseOrError.Success(response.success)
        }
    }

}
