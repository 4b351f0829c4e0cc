/*
 * Suspending Room queries on the push notification table: they fetch or delete all notifications
 * for one ticket, insert one, or check whether an id is already stored.
 */
package com.zendesk.android.notifications.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface PushNotificationDao
{
    @Query("SELECT * FROM ${PushNotification.TABLE_NAME} WHERE ${PushNotification.Column.TICKET_ID} = :ticketId")
    suspend fun getPushNotificationsForTicket(ticketId: Long): List<PushNotification>

    // With IGNORE, when a notification id repeats the stored row is kept and the new one is
    // silently dropped.
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertPushNotification(pushNotification: PushNotification)

    // Returns the number of deleted rows, which is zero when the ticket had none.
    @Query("DELETE FROM ${PushNotification.TABLE_NAME} WHERE ${PushNotification.Column.TICKET_ID} = :ticketId")
    suspend fun deletePushNotificationsForTicket(ticketId: Long): Int

    // EXISTS yields 0 or 1, and Room maps these to false or true.
    @Query("SELECT EXISTS (SELECT 1 FROM ${PushNotification.TABLE_NAME} WHERE ${PushNotification.Column.NOTIFICATION_ID} = :notificationId)")
    suspend fun isPushNotificationStored(notificationId: String): Boolean
}
