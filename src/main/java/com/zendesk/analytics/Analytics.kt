/*
 * Contract for sending screen views, events, user identity and traits to an analytics backend,
 * with switches to allow or block gathering.
 */
package com.zendesk.analytics

import com.zendesk.analytics.events.AnalyticsEvent

interface Analytics {

    fun trackScreenView(screenName: String)

    fun trackEvent(analyticsEvent: AnalyticsEvent)

    fun identify(trackingProperties: AnalyticsTrackingProperties)

    fun setTraits(traits: List<AnalyticsTrackingProperties.Trait>)

    fun markAnalyticsGatheringAllowed()

    fun markAnalyticsGatheringBlocked()

    fun reset()
}
