/*
 * Sends screen views, events and user identity to Segment, but tracking and identify do anything
 * only while the segmentAnalytics rollout flag is on, and that flag is read again on each call.
 * The companion get builds one Analytics client, registers it as the Segment singleton and caches
 * the provider. identify keeps a user-and-account marker in LoggedInStorage under a key that
 * includes the version code, and resets Segment when the stored marker differs from the new one.
 * reset clears Segment state and every stored marker.
 */
package com.zendesk.android.analytics

import android.app.Activity
import android.app.Application
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import com.segment.analytics.Traits
import com.zendesk.android.analytics.events.AnalyticsEvent
import com.zendesk.android.rollout.FlagsContainer
import com.zendesk.android.storage.LoggedInStorage
import com.zendesk.api.model.AnalyticsIdentifyProperties
import com.zendesk.api.model.toMap
import com.zendesk.logger.Logger

class SegmentAnalyticsProvider(
    private val analytics: Analytics,
    private val flagsContainer: FlagsContainer,
    private val versionCode: Long,
    private val loggedInStorage: LoggedInStorage
) : AnalyticsService {
    companion object {
        private var instance: SegmentAnalyticsProvider? = null

        @JvmStatic
        operator fun get(application: Application, flagsContainer: FlagsContainer, debug: Boolean, versionCode: Long, loggedInStorage: LoggedInStorage): SegmentAnalyticsProvider {
            // The first call fixes the write key and dependencies, and later calls get that cached
            // provider whatever debug, versionCode or storage they pass.
            return instance ?: let {
                val writeKey = if (debug) DEBUG_WRITE_KEY else RELEASE_WRITE_KEY
                val analytics = Analytics.Builder(application, writeKey)
                    .logLevel(Analytics.LogLevel.INFO)
                    .build()
                // Besides the provider cached in instance, this client also becomes the
                // process-wide Segment singleton.
                Analytics.setSingletonInstance(analytics)
                val provider = SegmentAnalyticsProvider(analytics, flagsContainer, versionCode, loggedInStorage)
                instance = provider
                provider
            }
        }
    }

    /**
     * The flag is read on each access, so a change takes effect on the next call without building
     * a new provider.
     */
    private val isSegmentEnabled: Boolean
        get() = flagsContainer.segmentAnalytics().isEnabled

    override fun trackScreenView(activity: Activity, screenName: String) {
        if (!isSegmentEnabled) {
            return
        }

        analytics.screen(screenName)
    }

    override fun trackEvent(eventName: String) {
        if (!isSegmentEnabled) {
            return
        }

        Logger.d(javaClass.simpleName, "trackEvent: event Name = %s", eventName)
        analytics.track(eventName)
    }

    /**
     * Null events are dropped quietly. Each property is copied into Segment Properties with null
     * values kept, and a later duplicate key overwrites an earlier one.
     */
    override fun trackEvent(analyticsEvent: AnalyticsEvent?) {
        if (!isSegmentEnabled || analyticsEvent == null) {
            return
        }
        Logger.d(javaClass.simpleName, "trackEvent: event Name = ${analyticsEvent.name}")

        val properties = Properties()
        analyticsEvent.propertyList.forEach { property ->
            properties.putValue(property.key, property.value)
        }

        analytics.track(analyticsEvent.name, properties)
    }

    override fun trackTiming(category: String, value: Long, name: String, label: String) {
        // Timings are not sent to Segment
    }

    override fun identify(userTrackingProperties: AnalyticsIdentifyProperties) {
        if (!isSegmentEnabled) {
            return
        }

        // Example: versionCode 120 gives the key has_identified_user_120, so after an update no
        // marker is stored under the new key and the first identify resets Segment.
        val hasIdentifiedUserKey = "${USER_IDENTIFY_KEY_PREFIX}_$versionCode"
        val storedUserIdentifier = loggedInStorage.getOrDefault(hasIdentifiedUserKey, "", String::class.java)
        val newUserIdentifier = userTrackingProperties.getUserIdentifier()
        if (storedUserIdentifier != newUserIdentifier) {
            Logger.d(javaClass.simpleName, "Reset identify for new user $newUserIdentifier")
            reset()
        }

        // identify is sent only when there is a user id and group only when there is an account
        // id; the traits carry every entry of toMap().
        userTrackingProperties.userId?.let {
            val traits = Traits()
            userTrackingProperties.toMap().forEach { (key, value) ->
                traits.putValue(key, value)
            }
            analytics.identify(it.toString(), traits, null)
        }

        userTrackingProperties.accountId?.let {
            analytics.group(it.toString())
        }

        // The marker is stored even when both ids are null, so a repeat identify with the same ids
        // skips the reset.
        loggedInStorage.put(hasIdentifiedUserKey, newUserIdentifier)
    }

    /**
     * reset is not gated by the flag, and the prefix match removes the markers of every version
     * code.
     */
    override fun reset() {
        analytics.reset()

        // Matching keys are collected into a new list first, so storage is not changed while its
        // keys are still being filtered.
        val userFlagsToBeDeleted = loggedInStorage.keys
            .filter {
                it.startsWith(USER_IDENTIFY_KEY_PREFIX)
            }
        userFlagsToBeDeleted
            .forEach {
                loggedInStorage.remove(it)
            }
    }
}
