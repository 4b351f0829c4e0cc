/*
 * One selectable option of a ticket property, with an id, a display string and a selected flag. It
 * is made Parcelable by hand, and CREATOR reads the fields back in exactly the order writeToParcel
 * writes them.
 */
package com.zendesk.android.ticketdetails.properties.editing

import android.os.Parcel
import android.os.Parcelable

data class PropertyOption(
    val itemId: Long,
    val value: String,
    val selected: Boolean = false
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PropertyOption> =
            object : Parcelable.Creator<PropertyOption> {
                // The reads must follow the write order: long, then string, then int. Changing
                // either side alone breaks the decoding.
                override fun createFromParcel(parcel: Parcel): PropertyOption {
                    return PropertyOption(
                        parcel.readLong(),
                        parcel.readString()!!,
                        parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<PropertyOption?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(itemId)
        dest.writeString(value)
        // A boolean is stored as 1 or 0 and read back as "not 0".
        dest.writeInt(if (selected) 1 else 0)
    }
}
