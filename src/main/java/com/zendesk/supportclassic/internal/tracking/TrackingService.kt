/*
 * Declares the Retrofit endpoint that reads tracking properties with a GET marked as needing
 * authentication; the call suspends until the reply arrives.
 */
package com.zendesk.supportclassic.internal.tracking

import com.zendesk.base.network.RequiresAuthentication
import com.zendesk.supportclassic.model.TrackingProperties
import retrofit2.Response
import retrofit2.http.GET

internal interface TrackingService {

    @GET("/api/v2/tracking/properties.json")
    @RequiresAuthentication
    suspend fun getTrackingProperties(): Response<TrackingProperties>

}
