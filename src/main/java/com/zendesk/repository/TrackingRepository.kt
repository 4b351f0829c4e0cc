/*
 * Loads the properties used for tracking as one model.
 */
package com.zendesk.repository

import com.zendesk.repository.model.tracking.TrackingProperties

interface TrackingRepository {
    suspend fun getTrackingProperties(): TrackingProperties
}
