/*
 * Holds the fields of one push notification and makes it Parcelable by writing and reading them in
 * a fixed order. writeToParcel and CREATOR.createFromParcel must keep exactly the same sequence of
 * fields. Each nullable Long is preceded by a 1/0 presence flag, and the action is stored by its
 * enum name.
 */
package com.zendesk.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.zendesk.android.api.model.enums.NotificationAction

data class PushNotification(
    val actorName: String?,
    val action: NotificationAction,
    val notificationId: String,
    val actorId: Long?,
    val ticketId: Long?,
    val timestamp: Long,
    val groupName: String?,
    val comment: String,
    val ticketSubject: String,
    val ticketDescription: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(actorName)
            // The action is stored by name so createFromParcel can restore it with valueOf;
            // renaming a constant breaks parcels already written under the old name.
            writeString(action.name)
            writeString(notificationId)
            // Writes a 1 followed by the value, or a lone 0 for null, so the reader knows whether
            // a Long follows.
            actorId?.let {
                writeInt(1)
                writeLong(it)
            } ?: writeInt(0)
            ticketId?.let {
                writeInt(1)
                writeLong(it)
            } ?: writeInt(0)
            writeLong(timestamp)
            writeString(groupName)
            writeString(comment)
            writeString(ticketSubject)
            writeString(ticketDescription)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PushNotification> {
            override fun createFromParcel(parcel: Parcel): PushNotification = parcel.run {
                (
                    PushNotification(
                        actorName = readString(),
                        action = NotificationAction.valueOf(readString()!!),
                        notificationId = readString()!!,
                        actorId = if (readInt() == 0) null else readLong(),
                        ticketId = if (readInt() == 0) null else readLong(),
                        timestamp = readLong(),
                        groupName = readString(),
                        comment = readString()!!,
                        ticketSubject = readString()!!,
                        ticketDescription = readString()!!
                    )
                    )
            }

            override fun newArray(size: Int): Array<out PushNotification?> = arrayOfNulls(size)
        }
    }
}
