/*
 * Forwards tracking calls to an injected Segment client, gated by the user's consent. Each
 * tracking call is wrapped in a closure and handed to scheduleActionAndPerformIfAllowed, which
 * reads the gathering state under the lock of cachedServiceActions. Until one of the mark methods
 * is called, closures pile up in that list. markAnalyticsGatheringAllowed replays them in
 * insertion order, while markAnalyticsGatheringBlocked throws them away. reset is the one call
 * that skips the gate.
 */
package com.zendesk.analytics

import com.segment.analytics.Properties
import com.segment.analytics.Traits
import com.zendesk.analytics.events.AnalyticsEvent
import java.util.Collections
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AnalyticsImpl @Inject constructor(private val segmentAnalytics: com.segment.analytics.Analytics) : Analytics {
    /**
     * The list doubles as the monitor for analyticsGatheringState, so the state and the queue
     * always change together under one lock.
     */
    private val cachedServiceActions = Collections.synchronizedList(mutableListOf<() -> Unit>())
    /**
     * Nothing in this class sets the state back to UNINITIALIZED, and reset leaves it alone.
     */
    private var analyticsGatheringState: AnalyticsGatheringState = AnalyticsGatheringState.UNINITIALIZED

    override fun trackScreenView(screenName: String) {
        scheduleActionAndPerformIfAllowed {
            segmentAnalytics.screen(screenName)
        }
    }

    override fun trackEvent(analyticsEvent: AnalyticsEvent) {
        scheduleActionAndPerformIfAllowed {
            segmentAnalytics.track(analyticsEvent.name, getSegmentProperties(analyticsEvent))
        }
    }

    override fun identify(trackingProperties: AnalyticsTrackingProperties) {
        scheduleActionAndPerformIfAllowed {
            // A null userId skips identify and a null accountId skips group, so with both null the
            // queued action does nothing.
            trackingProperties.userId?.let { userId ->
                segmentAnalytics.identify(userId, trackingProperties.traits.toSegmentTraits(), null)
            }
            trackingProperties.accountId?.let { accountId ->
                segmentAnalytics.group(accountId)
            }
        }
    }

    override fun setTraits(traits: List<AnalyticsTrackingProperties.Trait>) {
        scheduleActionAndPerformIfAllowed {
            segmentAnalytics.identify(traits.toSegmentTraits())
        }
    }

    // Actions are queued until gathering is allowed or blocked, run directly once allowed, and dropped once blocked.
    private fun scheduleActionAndPerformIfAllowed(serviceAction: () -> Unit) {
        synchronized(cachedServiceActions) {
            when (analyticsGatheringState) {
                AnalyticsGatheringState.UNINITIALIZED -> cachedServiceActions.add(serviceAction)
                AnalyticsGatheringState.SEND_EVENTS -> serviceAction.invoke()
                AnalyticsGatheringState.BLOCK_EVENTS -> Unit
            }
        }
    }

    override fun markAnalyticsGatheringAllowed() {
        synchronized(cachedServiceActions) {
            analyticsGatheringState = AnalyticsGatheringState.SEND_EVENTS
            // The backlog runs while the lock is held, so a concurrent tracking call waits and
            // cannot run ahead of older queued actions.
            cachedServiceActions.forEach { serviceAction ->
                serviceAction.invoke()
            }
            cachedServiceActions.clear()
        }
    }

    override fun markAnalyticsGatheringBlocked() {
        synchronized(cachedServiceActions) {
            analyticsGatheringState = AnalyticsGatheringState.BLOCK_EVENTS
            // Events queued before this call are lost for good, even if gathering is allowed
            // later, because the queue is already empty then.
            cachedServiceActions.clear()
        }
    }

    /**
     * Runs in every gathering state, including before consent and after blocking.
     */
    override fun reset() {
        segmentAnalytics.reset()
    }

    /**
     * Copies each event property key and value into Segment Properties one by one.
     */
    private fun getSegmentProperties(event: AnalyticsEvent): Properties {
        val segmentProperties = Properties()
        event.properties.forEach { (key, value) ->
            segmentProperties.putValue(key, value)
        }
        return segmentProperties
    }

    private fun List<AnalyticsTrackingProperties.Trait>.toSegmentTraits(): Traits {
        val traits = Traits()
        this.forEach { trait ->
            traits.putValue(trait.key, trait.value)
        }
        return traits
    }

    private enum class AnalyticsGatheringState {
        UNINITIALIZED,
        BLOCK_EVENTS,
        SEND_EVENTS
    }
}
