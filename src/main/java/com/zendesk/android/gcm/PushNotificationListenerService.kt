package com.zendesk.android.gcm

import android.content.Intent

import androidx.annotation.VisibleForTesting
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.firebase.messaging.RemoteMessage
import com.zendesk.android.ZendeskScarlett
import com.zendesk.android.api.model.PushNotification
import com.zendesk.android.forceupdate.ForceUpdateState
import com.zendesk.android.login.LoginManager
import com.zendesk.android.notifications.NotificationStore
import com.zendesk.android.settings.NotificationSettingsManager
import com.zendesk.android.smooch.SmoochWrapper
import com.zendesk.base.CrashlyticsLogger
import com.zendesk.base.notification.NotificationFilter

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@AndroidEntryPoint
class PushNotificationListenerService : Hilt_PushNotificationListenerService() {

    @Inject lateinit var smoochWrapper: SmoochWrapper
    @Inject lateinit var forceUpdateState: ForceUpdateState
    @Inject lateinit var loginManager: LoginManager
    @Inject lateinit var notificationStore: NotificationStore
    @Inject lateinit var notificationFilters: Set<@JvmSuppressWildcards NotificationFilter>
    @Inject lateinit var pushParser: PushParser
    @Inject lateinit var notificationSender: NotificationSender
    @Inject lateinit var notificationContentFactory: NotificationContentFactory
    @Inject lateinit var analytics: PushNotificationAnalytics
    @Inject lateinit var crashlyticsLogger: CrashlyticsLogger

    private val handlePushNotificationMutex = Mutex()

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Blocks the calling thread until handling and logging finish, so all the work completes
        // before this callback returns.
        runBlocking {
            val pushBundle = remoteMessage.data

            val result = handleIncomingPush(pushBundle)
            logNotification(
                analytics,
                remoteMessage,
                result,
                isSmoochNotification(pushBundle),
            )
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Each new token is handed to the registration service, which is started with this
        // context.
        PushTokenRegistrationService.start(this, token)
    }

    override fun onDeletedMessages() {}

    @VisibleForTesting
    internal suspend fun handleIncomingPush(pushBundle: Map<String, String>): IncomingPushHandlingResult {
        // The checks run in this order, and the first one that fails decides the result reported
        // to analytics.
        if (forceUpdateState.isUpdatePending) {
            return IncomingPushHandlingResult.IgnoredForceUpdatePending
        }

        if (!loginManager.isLoggedIn()) {
            return IncomingPushHandlingResult.IgnoredNotLoggedIn
        }

        // If the manager cannot be obtained, the push is dropped and the exception is recorded
        // rather than thrown.
        val settingsManager = tryGetNotificationSettingsManager()
            ?: return IncomingPushHandlingResult.IgnoredSettingsManagerInitialisationFailed

        if (!settingsManager.areNotificationsEnabled()) {
            return IncomingPushHandlingResult.IgnoredNotificationsNotEnabled
        }

        val pushAction = pushParser.parsePushAction(pushBundle)
            ?: return IncomingPushHandlingResult.IgnoredNotificationDeserializationFailed

        return when (pushAction) {
            is PushAction.PassToSmooch -> handleSmoochPush(pushAction.bundle)
            is PushAction.UpdateBadge -> {
                handleBadgeUpdate(pushAction.unreadNotificationsCount)
                IncomingPushHandlingResult.OnlyBadgeCountUpdated
            }
            is PushAction.UpdateBadgeAndPostPushNotification -> {
                // The badge count is stored even when the notification below is then ignored as a
                // duplicate or filtered.
                handleBadgeUpdate(pushAction.unreadNotificationsCount)
                handlePushNotification(pushAction.pushNotification)
            }
        }
    }

    private suspend fun handleSmoochPush(pushBundle: Map<String, String>): IncomingPushHandlingResult {
        // Smooch pushes are dropped rather than queued while the SDK is not initialized.
        if (!smoochWrapper.isInitialized()) {
            return IncomingPushHandlingResult.IgnoredSmoochNotInitialized
        }

        smoochWrapper.triggerSmoochNotification(pushBundle, applicationContext)

        return IncomingPushHandlingResult.PassedToSmoochSdk
    }

    private suspend fun handleBadgeUpdate(unreadMessagesCount: Int) {
        notificationStore.setUnreadCount(unreadMessagesCount)
    }

    private suspend fun handlePushNotification(pushNotification: PushNotification): IncomingPushHandlingResult {
        // Only one push notification can be handled at a time.
        handlePushNotificationMutex.withLock {
            // The duplicate check and the save in showNotification run under the same lock.
            // Without it, two deliveries with the same notificationId could both pass this check
            // before either is stored, and both would be shown.
            if (notificationStore.isNotificationAlreadyStored(pushNotification.notificationId)) {
                // Returning from inside withLock still releases the lock.
                return IncomingPushHandlingResult.IgnoredNotificationDuplicate
            }

            if (relatedObjectIsAlreadyPresentedToUser(pushNotification)) {
                return IncomingPushHandlingResult.IgnoredRelatedObjectAlreadyPresentedToUser
            }

            showNotification(pushNotification)
            informUiAboutNewNotification(pushNotification)

            return IncomingPushHandlingResult.NotificationShown(pushNotification.action)
        }
    }

    /**
     * Returns the notification settings manager, or null after recording the exception
     * if it cannot be obtained.
     */
    @Suppress("TooGenericExceptionCaught")
    private fun tryGetNotificationSettingsManager(): NotificationSettingsManager? {
        return try {
            ZendeskScarlett.getInstance().userComponentEntryPoint.notificationSettingsManager()
        } catch (e: Exception) {
            crashlyticsLogger.recordException(e)
            null
        }
    }

    private suspend fun showNotification(pushNotification: PushNotification) {
        // Saving first means the list read next already includes this notification.
        notificationStore.saveNotificationForTicket(pushNotification)

        val ticketId: Long? = pushNotification.ticketId
        val ticketNotifications: List<PushNotification> = notificationStore.getNotificationsForTicket(ticketId)

        val notification: AndroidNotificationContent = notificationContentFactory.createAndroidNotificationContent(
            pushNotification,
            ticketNotifications,
        )

        notificationSender.postNotification(notification)
    }

    private fun informUiAboutNewNotification(pushNotification: PushNotification) {
        val intent = Intent("com.zendesk.android.PUSH_NOTIFICATION_RECEIVED")
            .putExtra("pushExtras", pushNotification)
            .setPackage(applicationContext.packageName)

        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
    }

    // True when any filter says the conversation notification should not be shown.
    private fun relatedObjectIsAlreadyPresentedToUser(pushNotification: PushNotification): Boolean {
        // Only comment actions are filtered. Any other action is always shown.
        if (!pushNotification.action.isCommentAction()) return false

        // A notification without a ticketId is never filtered. One filter refusing is enough to
        // suppress it.
        return pushNotification.ticketId?.let { ticketId ->
            notificationFilters.any { !it.shouldShowConversationNotification(ticketId) }
        } ?: false
    }

    @VisibleForTesting
    internal fun logNotification(
        analytics: PushNotificationAnalytics,
        remoteMessage: RemoteMessage,
        handlingResult: IncomingPushHandlingResult,
        isSmoochNotification: Boolean,
    ) {
        analytics.trackPushNotificationReceived(
            handlingResult = handlingResult,
            originalPriority = RemoteMessagePriority.fromInt(remoteMessage.originalPriority),
            receivedPriority = RemoteMessagePriority.fromInt(remoteMessage.priority),
            isSmoochPush = isSmoochNotification,
            isSmoochEnabled = smoochWrapper.isInitialized(),
        )
    }

    @VisibleForTesting
    internal fun isSmoochNotification(pushBundle: Map<String, String>): Boolean =
        pushBundle["smoochNotification"] == "true"
}
