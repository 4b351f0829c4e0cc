/*
 * Sends identify, reset and tracking calls to every analytics service, gated by account features
 * that are fetched on the first call. Until the features arrive, each call is queued as a
 * per-service action; then the queue is replayed to all services or dropped, and later calls are
 * sent or ignored directly. Identify reads tracking properties from logged-in storage, fetching
 * and storing them when absent, and gives them to the rollout proxy before the services.
 */
package com.zendesk.android.analytics

import android.app.Activity

import com.zendesk.android.analytics.events.AnalyticsEvent
import com.zendesk.android.storage.LoggedInStorage
import com.zendesk.android.user.ZendeskAccountManager
import com.zendesk.api.model.AnalyticsIdentifyProperties
import com.zendesk.api.model.toMap
import com.zendesk.api.provider.TrackingProvider
import com.zendesk.api2.model.settings.AccountFeatures
import com.zendesk.logger.Logger

import java.util.Collections

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.Subscriptions

class DefaultAnalytics(
    private val analyticServices: Collection<AnalyticsService>,
    private val trackingProvider: TrackingProvider,
    private val loggedInStorage: LoggedInStorage,
    private val accountManager: ZendeskAccountManager,
    private val rolloutProxy: RolloutProxy
) : Analytics {

    /**
     * Holds the pending tracking-properties fetch; it starts empty so identify and reset can
     * unsubscribe before any fetch exists.
     */
    private var trackingPropertiesSubscription: Subscription = Subscriptions.empty()

    // Actions queued until the account features are known
    private val cachedServiceActions = Collections.synchronizedList(mutableListOf<((AnalyticsService) -> Unit)>())

    /**
     * Moves from UNKNOWN_FEATURES to LOADING_FEATURES on the first routed call, then to
     * SEND_EVENTS or BLOCK_EVENTS when the feature fetch ends; nothing here moves it back.
     */
    enum class FeatureState {
        UNKNOWN_FEATURES, BLOCK_EVENTS, SEND_EVENTS, LOADING_FEATURES
    }

    private var featureState = FeatureState.UNKNOWN_FEATURES

    /**
     * Each tracking method only builds a log message and a per-service lambda; whether and when
     * that lambda runs depends on featureState.
     */
    override fun trackScreenView(activity: Activity, screenName: String) {
        callActionForEachService("trackScreenView - $screenName") { getService ->
            getService.trackScreenView(activity, screenName)
        }
    }

    override fun trackEvent(eventName: String) {
        callActionForEachService("trackEvent - $eventName") { getService ->
            getService.trackEvent(eventName)
        }
    }

    override fun trackEvent(analyticsEvent: AnalyticsEvent) {
        callActionForEachService("analyticsEvent - $analyticsEvent") { getService ->
            getService.trackEvent(analyticsEvent)
        }
    }

    override fun trackTiming(category: String, value: Long, name: String, label: String) {
        callActionForEachService("trackTiming - $category, $value $name $label") { getService ->
            getService.trackTiming(category, value, name, label)
        }
    }

    /**
     * The callback runs right after the services are asked to identify, or after a failed fetch;
     * while features are loading or blocked, the identify action is queued or dropped, but the
     * callback still runs at once.
     */
    override fun identify(onIdentification: () -> Unit) {

        // Shared by the stored and fetched paths: sets the user id as "user_id", then each
        // property by type, with strings and booleans as they are and numbers as text, so 42
        // becomes "42"; other values, null included, are only logged. The proxy is unfrozen only
        // after all properties are set.
        val callServiceIdentify = { identifyProperties: AnalyticsIdentifyProperties ->

            // ROLLOUT IDENTIFY
            identifyProperties.userId?.let { rolloutProxy.setCustomStringProperty("user_id", it.toString()) }
            identifyProperties.toMap().forEach { entry ->
                when (entry.value) {
                    is String -> {
                        val value = entry.value as String
                        rolloutProxy.setCustomStringProperty(entry.key, value)
                    }
                    is Boolean -> {
                        val value = entry.value as Boolean
                        rolloutProxy.setCustomBooleanProperty(entry.key, value)
                    }
                    is Number -> {
                        val value = entry.value as Number
                        rolloutProxy.setCustomStringProperty(entry.key, value.toString())
                    }
                    else -> {
                        Logger.d(
                            this.javaClass.simpleName,
                            "Unknown value, value ${entry.value} of type = ${entry.value?.javaClass?.simpleName}"
                        )
                    }
                }
            }
            rolloutProxy.unfreeze()

            // REGULAR ANALYTICS IDENTIFY
            callActionForEachService(serviceAction = { getService ->
                getService.identify(identifyProperties)
            })
            onIdentification()
        }

        val userPropertiesFromDB = loggedInStorage.get(
            "identify_tracking_properties",
            AnalyticsIdentifyProperties::class.java
        )
        // Stored properties skip the network and identify synchronously.
        if (userPropertiesFromDB != null) {
            callServiceIdentify(userPropertiesFromDB)
        } else {
            // Cancels any earlier fetch so only the latest one identifies. On error the callback
            // is still invoked, without identifying.
            trackingPropertiesSubscription.unsubscribe()
            trackingPropertiesSubscription = trackingProvider.getTrackingProperties()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ identifyProperties ->
                    Logger.d(
                        this.javaClass.simpleName,
                        "fetchData: TrackingProperties fetched successfully"
                    )
                    // Stored before identifying so later identify calls skip the fetch.
                    loggedInStorage.put(
                        "identify_tracking_properties",
                        identifyProperties
                    )
                    callServiceIdentify(identifyProperties)
                }, { e ->
                    Logger.d(
                        this.javaClass.simpleName,
                        "Error fetching User Tracking Properties",
                        e
                    )
                    onIdentification()
                })
        }
    }

    /**
     * Reset passes through the same feature gate, so it is queued while loading and dropped when
     * blocked; unsubscribing stops a pending fetch from identifying after the reset.
     */
    override fun reset() {
        callActionForEachService(serviceAction = { it.reset() })
        trackingPropertiesSubscription.unsubscribe()
    }

    /**
     * The log message defaults to null, so identify and reset route their actions without logging.
     * Example: two calls made before the features load are queued; if events are allowed and there
     * are three services, six service calls run in arrival order.
     */
    private fun callActionForEachService(
        logMessage: String? = null,
        serviceAction: (AnalyticsService) -> Unit
    ) {
        logMessage?.let { Logger.i(this.javaClass.simpleName, logMessage) }
        when (featureState) {
            FeatureState.UNKNOWN_FEATURES -> {
                // lazy load the state
                featureState = FeatureState.LOADING_FEATURES
                cachedServiceActions.add(serviceAction)
                // The subscription is not kept, so reset cannot cancel this fetch; calls that
                // arrive in the meantime hit LOADING_FEATURES and join the queue.
                accountManager.getAccountFeatures()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ features ->
                        featureState = if (features.canSendEvents()) {
                            // Replays every queued action against each service before the state
                            // becomes SEND_EVENTS, because the assignment happens after this
                            // branch returns.
                            cachedServiceActions.forEach { cacheAction ->
                                analyticServices.forEach { service ->
                                    cacheAction(service)
                                }
                            }
                            FeatureState.SEND_EVENTS
                        } else {
                            FeatureState.BLOCK_EVENTS
                        }
                        cachedServiceActions.clear()
                    }, {
                        Logger.i(
                            this.javaClass.simpleName,
                            "Failed to get analytics settings, blocking events"
                        )
                        // A failed fetch blocks this instance for good: queued actions are
                        // discarded and no retry is made.
                        featureState = FeatureState.BLOCK_EVENTS
                        cachedServiceActions.clear()
                    })
            }
            FeatureState.LOADING_FEATURES -> {
                cachedServiceActions.add(serviceAction)
            }
            FeatureState.SEND_EVENTS -> {
                analyticServices.forEach { service ->
                    serviceAction(service)
                }
            }
            FeatureState.BLOCK_EVENTS -> {
                // Do nothing
            }
        }
    }

    /**
     * Events are allowed only when customer analytics is on, advanced security is off and none of
     * the three data-center flags is on; for example, customer analytics with eu_data_center on
     * gives false.
     */
    private fun AccountFeatures.canSendEvents(): Boolean {
        val customerAnalyticsEnabled = getFeatureEnabled("customer_analytics_integration")
        val advancedSecurityEnabled = getFeatureEnabled("advanced_security")
        val dataCenterEnabled =
            (
                getFeatureEnabled("eu_data_center") ||
                    getFeatureEnabled("germany_data_center") ||
                    getFeatureEnabled("us_data_center")
                )
        return customerAnalyticsEnabled && !advancedSecurityEnabled && !dataCenterEnabled
    }
}
