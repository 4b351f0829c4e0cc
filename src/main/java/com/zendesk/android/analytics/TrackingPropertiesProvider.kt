/*
 * Returns tracking properties from logged-in storage when present. Otherwise it fetches them from
 * the tracking repository and stores them for later calls.
 */
package com.zendesk.android.analytics

import com.zendesk.android.storage.LoggedInStorage
import com.zendesk.repository.SupportRepositoryProvider
import com.zendesk.repository.model.tracking.TrackingProperties
import javax.inject.Inject

class TrackingPropertiesProvider @Inject constructor(
    private val repositoryProvider: SupportRepositoryProvider,
    private val loggedInStorage: LoggedInStorage
) {

    /**
     * apply returns the fetched object after caching it. The first call pays for the repository
     * query, and later calls read storage. A cached value is never refreshed here.
     */
    suspend fun getTrackingProperties(): TrackingProperties =
        getCachedTrackingProperties() ?: queryTrackingProps().apply {
            putPropertiesToCache(this)
        }

    private fun putPropertiesToCache(properties: TrackingProperties) =
        loggedInStorage.put(TRACKING_PROPERTIES_KEY, properties)

    private fun getCachedTrackingProperties(): TrackingProperties? =
        loggedInStorage.get(TRACKING_PROPERTIES_KEY, TrackingProperties::class.java)

    private suspend fun queryTrackingProps() =
        repositoryProvider.get().trackingRepository.getTrackingProperties()

    private companion object {
        // The key must stay unchanged so that properties already stored under it can still be
        // read.
        @Deprecated("Left for backwards compatibility")
        const val TRACKING_PROPERTIES_KEY = "identify_tracking_properties"
    }
}
