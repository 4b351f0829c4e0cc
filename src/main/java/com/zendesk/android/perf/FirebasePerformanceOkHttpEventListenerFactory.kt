/*
 * Chooses the listener for each OkHttp call. When Firebase performance collection is enabled, the
 * call gets a listener from the provider; otherwise it gets the no-op EventListener.NONE, so
 * nothing is recorded.
 */
package com.zendesk.android.perf

import com.google.firebase.perf.FirebasePerformance
import javax.inject.Inject
import javax.inject.Provider
import okhttp3.Call
import okhttp3.EventListener

class FirebasePerformanceOkHttpEventListenerFactory @Inject constructor(
    private val firebasePerformance: FirebasePerformance,
    private val eventListenerProvider: Provider<FirebasePerformanceOkHttpEventListener>,
) : EventListener.Factory {

    override fun create(call: Call): EventListener {
        return when {
            // The flag is read on every create, so a change affects only calls started afterwards.
            firebasePerformance.isPerformanceCollectionEnabled -> eventListenerProvider.get()
            else -> EventListener.NONE
        }
    }
}
