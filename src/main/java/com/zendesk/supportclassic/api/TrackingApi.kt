/*
 * Suspending fetch of the TrackingProperties model, with no arguments and a Unit error payload.
 */
package com.zendesk.supportclassic.api

import com.zendesk.supportclassic.ResponseOrError
import com.zendesk.supportclassic.model.TrackingProperties

interface TrackingApi {
    suspend fun getTrackingProperties(): ResponseOrError<TrackingProperties, Unit>
}
