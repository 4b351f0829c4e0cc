/*
 * Tags the Firebase user with the account subdomain, then starts a Remote Config fetch and
 * activate.
 */
package com.zendesk.android.analytics

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zendesk.repository.model.tracking.TrackingProperties
import javax.inject.Inject

class RemoteConfigProxy @Inject constructor(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val firebaseRemoteConfig: FirebaseRemoteConfig
) {

    fun setUp(
        userTrackingProperties: TrackingProperties
    ) {
        firebaseAnalytics.setUserProperty("subdomain", userTrackingProperties.subdomain)
        // The Task returned by fetchAndActivate is not observed, so setUp returns before the fetch
        // completes.
        firebaseRemoteConfig.fetchAndActivate()
    }
}
