/*
 * Converts actions to and from their codes for Room; reading a code that matches no entry throws
 * NoSuchElementException from first.
 */
package com.zendesk.android.notifications.db

import androidx.room.TypeConverter

@Suppress("Unused")
internal class PushNotificationActionTypeConverter
{
    @TypeConverter
    fun notificationActionToString(action: PushNotificationAction): String = action.code

    @TypeConverter
    fun stringToNotificationAction(action: String): PushNotificationAction =
        PushNotificationAction.values().first { it.code == action }
}
