package com.zendesk.android.notifications

import com.zendesk.base.CrashlyticsLogger
import com.zendesk.base.notification.NotificationCleaner
import com.zendesk.repository.SupportRepositoryProvider
import com.zendesk.repository.model.exceptions.NetworkingOperationException
import javax.inject.Inject

class NotificationCleanerImpl @Inject constructor(
    private val repositoryProvider: SupportRepositoryProvider,
    private val notificationStore: NotificationStore,
    private val crashlyticsLogger: CrashlyticsLogger,
) : NotificationCleaner {

    /**
     * The server is marked read first; local notifications are removed only if that call succeeds.
     */
    override suspend fun cleanNotificationForTicket(ticketId: Long) {
        try {
            repositoryProvider
                .get()
                .notificationRepository
                .markAllNotificationsAsReadForTicket(ticketId)

            notificationStore.removeNotificationsForTicket(ticketId)
        } catch (throwable: NetworkingOperationException) {
            if (!throwable.causedByIOException) {
                crashlyticsLogger.recordException(throwable)
            }
        }
    }
}
