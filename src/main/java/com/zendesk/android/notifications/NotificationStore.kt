package com.zendesk.android.notifications

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import com.zendesk.android.api.model.PushNotification
import com.zendesk.android.notifications.db.PushNotificationDao
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

/**
 * Renaming this key string makes previously stored counts unreachable.
 */
private val KEY_UNREAD_COUNT = intPreferencesKey("notification_store_unread_count")

/** The unread notifications count (data store) and the received push notifications per ticket (database). */
class NotificationStore @Inject constructor(
    @Named("notificationsDataStore") private val dataStore: DataStore<Preferences>,
    private val pushNotificationDao: PushNotificationDao,
) {
    val unreadCountFlow: Flow<Int> = dataStore.data.map { it[KEY_UNREAD_COUNT] ?: 0 }

    suspend fun setUnreadCount(count: Int) {
        dataStore.edit { it[KEY_UNREAD_COUNT] = count }
    }

    suspend fun isNotificationAlreadyStored(notificationId: String) = pushNotificationDao.isPushNotificationStored(notificationId)

    suspend fun saveNotificationForTicket(pushNotification: PushNotification) =
        pushNotificationDao.insertPushNotification(pushNotification.toDbPushNotification())

    suspend fun getNotificationsForTicket(ticketId: Long?): List<PushNotification> =
        ticketId?.let { pushNotificationDao.getPushNotificationsForTicket(it).map { n -> n.toApiPushNotification() } } ?: emptyList()

    suspend fun removeNotificationsForTicket(ticketId: Long) = pushNotificationDao.deletePushNotificationsForTicket(ticketId)

    fun removeNotificationsForTicketBlocking(ticketId: Long) = runBlocking { removeNotificationsForTicket(ticketId) }

    suspend fun clear() {
        dataStore.edit { it.clear() }
    }
}
