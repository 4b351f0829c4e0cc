/*
 * Room entity for one received push notification. It is keyed by notification id and indexed by
 * ticket id, so all of a ticket's notifications can be fetched or deleted together.
 */
package com.zendesk.android.notifications.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.Instant

@Entity(tableName = PushNotification.TABLE_NAME)
data class PushNotification(
    @PrimaryKey
    @ColumnInfo(name = Column.NOTIFICATION_ID)
    val notificationId: String,
    val actorName: String?,
    val action: PushNotificationAction,
    val actorId: Long?,
    @ColumnInfo(index = true, name = Column.TICKET_ID)
    val ticketId: Long,
    val timestamp: Instant,
    val groupName: String?,
    val comment: String,
    val ticketSubject: String,
    val ticketDescription: String
)
{
    companion object
    {
        const val TABLE_NAME = "push_notifications"
    }

    /**
     * Only the renamed columns have constants, which the DAO queries use; the other fields keep
     * their property names as column names.
     */
    object Column
    {
        const val NOTIFICATION_ID = "notification_id"
        const val TICKET_ID = "ticket_id"
    }
}
