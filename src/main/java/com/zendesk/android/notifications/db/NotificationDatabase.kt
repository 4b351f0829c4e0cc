/*
 * Declares the Room database with one push notification table, and registers converters for
 * Instant and action columns, at schema version 1.
 */
package com.zendesk.android.notifications.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@Database(entities = [PushNotification::class], version = 1)
@TypeConverters(Converters::class, PushNotificationActionTypeConverter::class)
abstract class NotificationDatabase : RoomDatabase() {
    abstract fun pushNotificationDao(): PushNotificationDao
}
