/*
 * Declares the app-facing analytics contract: identifying and resetting the user, and tracking
 * screens, named or typed events and timings. Identify reports that it is done through a callback.
 */
package com.zendesk.android.analytics

import android.app.Activity

import com.zendesk.android.analytics.events.AnalyticsEvent

interface Analytics {

    /**
     * Identifies the user, then invokes [onIdentification]
     */
    fun identify(onIdentification: () -> Unit)

    /**
     * Resets the identified user
     */
    fun reset()

    fun trackScreenView(activity: Activity, screenName: String)

    fun trackEvent(eventName: String)

    fun trackEvent(analyticsEvent: AnalyticsEvent)

    fun trackTiming(category: String, value: Long, name: String, label: String)
}
