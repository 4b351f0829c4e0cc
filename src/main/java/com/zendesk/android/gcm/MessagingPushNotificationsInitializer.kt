/*
 * Syncs messaging push setup when a user session starts: after a 15 second delay in the session
 * scope, it creates an AWMS subscription and then aligns a local notification setting. The
 * subscription time stored in AwmsPreferences limits creation to once per 12 hours, and only when
 * chat can be used. Cancellation is rethrown; networking errors caused by IO are dropped silently,
 * and any other failure is recorded to Crashlytics.
 */
package com.zendesk.android.gcm

import com.zendesk.android.ZendeskScarlett
import com.zendesk.android.messaging.ChatAvailabilityProvider
import com.zendesk.android.overmind.OvermindListener
import com.zendesk.base.CrashlyticsLogger
import com.zendesk.base.coroutines.CoroutineDispatchers
import com.zendesk.base.coroutines.UserSessionScopeProvider
import com.zendesk.base.remoteconfig.RemoteConfig
import com.zendesk.base.time.DateTimeProvider
import com.zendesk.base.time.between
import com.zendesk.repository.SupportRepositoryProvider
import com.zendesk.repository.model.exceptions.NetworkingOperationException
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Class responsible for initializing push notifications for messaging.
 */
class MessagingPushNotificationsInitializer @Inject constructor(
    private val userSessionScopeProvider: UserSessionScopeProvider,
    private val chatAvailabilityProvider: ChatAvailabilityProvider,
    private val remoteConfig: RemoteConfig,
    private val supportRepositoryProvider: SupportRepositoryProvider,
    private val crashlyticsLogger: CrashlyticsLogger,
    private val awmsPreferences: AwmsPreferences,
    private val timeProvider: DateTimeProvider,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val zendeskScarlett: ZendeskScarlett,
) : OvermindListener {
    /**
     * Returns as soon as the coroutine is launched, so the caller never waits on the delay or
     * network calls; inside it, the subscription step completes before the settings sync begins.
     */
    override suspend fun onSessionStarted() {
        userSessionScopeProvider.scope.launch {
            delay(AWMS_DELAY_INITIALIZATION_TIME)
            initAwmsSubscription()
            initNotificationSettings()
        }
    }

    override suspend fun onSessionEnded() {
        // Do nothing
    }

    /**
     * The timestamp is stored only after the create call returns, so a failed attempt is tried
     * again at the next session start instead of being held off for 12 hours; when chat is
     * unavailable nothing is created or stored.
     */
    suspend fun initAwmsSubscription() {
        try {
            if (!hasRecentlyCreatedAwmsSubscription()) {
                val supportRepository = supportRepositoryProvider.get()
                // first() takes only the current value, suspending until the flow emits one.
                val canIUseChat = chatAvailabilityProvider.canUseChat().first()
                if (canIUseChat) {
                    supportRepository.notificationRepository
                        .createAgentWorkloadManagementServiceSubscription()
                    storeSubscriptionCreatedAt()
                }
            }
        } catch (e: Exception) {
            // If the coroutine has been canceled, rethrow the CancellationException.
            if (e is CancellationException) throw e
            if (e is NetworkingOperationException && e.causedByIOException) {
                return // Do not report non-exceptional exceptions to Crashlytics
            } else {
                crashlyticsLogger.recordException(e)
            }
        }
    }

    /**
     * Does nothing when there is no user component entry point; otherwise copies the
     * assigned-tickets flag onto the messaging flag on the IO dispatcher, so messaging false with
     * tickets true becomes true and is saved, while equal flags cause no save.
     */
    private suspend fun initNotificationSettings() {
        val notificationSettingsManager =
            zendeskScarlett.userComponentEntryPoint?.notificationSettingsManager() ?: return
        withContext(coroutineDispatchers.io) {
            val localNotificationSettings = notificationSettingsManager.getLocalNotificationSettings()
            // Checks that the value of "isNotifyOnMessagingMessageAdded"
            // matches previous value set via "isNotifyOnAssignedTickets"
            if (localNotificationSettings.isNotifyOnMessagingMessageAdded !=
                localNotificationSettings.isNotifyOnAssignedTickets
            ) {
                localNotificationSettings.isNotifyOnMessagingMessageAdded =
                    localNotificationSettings.isNotifyOnAssignedTickets
                notificationSettingsManager.saveUserNotificationSettings(localNotificationSettings)
            }
        }
    }

    /**
     * True only when a timestamp is stored and is less than 12 hours before now: created 11 hours
     * ago gives true and skips creation, 13 hours ago gives false, and no stored value gives
     * false.
     */
    private suspend fun hasRecentlyCreatedAwmsSubscription(): Boolean {
        val timeUntilNow =
            awmsPreferences.getSubscriptionCreatedAt()
                ?.let { subscriptionStartTime ->
                    Duration.between(
                        subscriptionStartTime,
                        timeProvider.instant,
                    )
                }
        return timeUntilNow != null && timeUntilNow < AWMS_INITIALIZATION_MIN_INTERVAL
    }

    private suspend fun storeSubscriptionCreatedAt() {
        awmsPreferences.setSubscriptionCreatedAt(timeProvider.instant)
    }

    private companion object {
        val AWMS_INITIALIZATION_MIN_INTERVAL = 12.hours
        val AWMS_DELAY_INITIALIZATION_TIME = 15.seconds
    }
}
