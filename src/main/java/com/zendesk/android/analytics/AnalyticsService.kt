/*
 * Declares the per-backend analytics contract. It matches the app-facing one, except that identify
 * receives tracking properties that were already fetched, with no completion callback, so one
 * aggregator can drive several backends.
 */
package com.zendesk.android.analytics

import android.app.Activity

import com.zendesk.android.analytics.events.AnalyticsEvent
import com.zendesk.api.model.AnalyticsIdentifyProperties

interface AnalyticsService {

    /**
     * Identifies the user with the given tracking properties
     */
    fun identify(userTrackingProperties: AnalyticsIdentifyProperties)

    /**
     * Resets the identified user
     */
    fun reset()

    fun trackScreenView(activity: Activity, screenName: String)

    fun trackEvent(eventName: String)

    fun trackEvent(analyticsEvent: AnalyticsEvent)

    fun trackTiming(category: String, value: Long, name: String, label: String)
}
