/*
 * Lets Room store Instant columns as epoch milliseconds and read them back, so sub-millisecond
 * precision is lost.
 */
package com.zendesk.android.notifications.db

import androidx.room.TypeConverter
import java.time.Instant

@Suppress("Unused")
internal class Converters
{
    @TypeConverter
    fun instantToLong(value: Instant) = value.toEpochMilli()

    @TypeConverter
    fun longToInstant(value: Long): Instant = Instant.ofEpochMilli(value)
}
