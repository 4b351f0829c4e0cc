/*
 * Carries one attachment's id, file name, URLs, content type and size through an Android Parcel.
 * createFromParcel reads the fields in exactly the order writeToParcel writes them.
 */
package com.zendesk.ticketdetails.internal.macros.apply

import android.os.Parcel
import android.os.Parcelable
import java.net.URL

data class MacroAttachment(
    val id: Long,
    val fileName: String,
    val contentUrl: URL,
    val thumbnailUrl: String?,
    val contentType: String?,
    val size: Long
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(fileName)
        // The URL goes through Java serialization, so it must be read back with readSerializable
        // and cast to URL.
        dest.writeSerializable(contentUrl)
        dest.writeString(thumbnailUrl)
        dest.writeString(contentType)
        dest.writeLong(size)
    }

    companion object CREATOR : Parcelable.Creator<MacroAttachment> {
        override fun createFromParcel(parcel: Parcel): MacroAttachment {
            // Reads mirror the write order field by field; fileName is non-null, so a null string
            // in that slot throws here.
            return MacroAttachment(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readSerializable() as URL,
                parcel.readString(),
                parcel.readString(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<MacroAttachment?> {
            return arrayOfNulls(size)
        }
    }
}
