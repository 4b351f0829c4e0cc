/*
 * Holds six ticket permission flags, all false unless set, and carries them between Android
 * components as a Parcelable. writeToParcel writes each flag as the int 1 or 0, and CREATOR reads
 * them back in the same order, so both lists must change together.
 */
package com.zendesk.android.permission

import android.os.Parcel
import android.os.Parcelable

data class TicketUserPermissions(
    val canDelete: Boolean = false,
    val canMarkAsSpam: Boolean = false,
    val canUpdateProperties: Boolean = false,
    val canPublicComment: Boolean = false,
    val canPrivateComment: Boolean = false,
    val canEditTags: Boolean = false
) : Parcelable {

    companion object {
        /**
         * Returns an instance with every flag false, and can be called as a static method from
         * Java.
         */
        @JvmStatic
        fun default() = TicketUserPermissions()

        @JvmField
        val CREATOR: Parcelable.Creator<TicketUserPermissions> =
            object : Parcelable.Creator<TicketUserPermissions> {
                // Any nonzero int reads as true. The read order must match the write order in
                // writeToParcel, or flags land in the wrong fields.
                override fun createFromParcel(parcel: Parcel): TicketUserPermissions {
                    return TicketUserPermissions(
                        canDelete = parcel.readInt() != 0,
                        canMarkAsSpam = parcel.readInt() != 0,
                        canUpdateProperties = parcel.readInt() != 0,
                        canPublicComment = parcel.readInt() != 0,
                        canPrivateComment = parcel.readInt() != 0,
                        canEditTags = parcel.readInt() != 0,
                    )
                }

                override fun newArray(size: Int): Array<TicketUserPermissions?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Returns 0 because the parcel holds only ints and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes in declaration order. A new field needs a write here and a read at the same position
     * in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (canDelete) 1 else 0)
        dest.writeInt(if (canMarkAsSpam) 1 else 0)
        dest.writeInt(if (canUpdateProperties) 1 else 0)
        dest.writeInt(if (canPublicComment) 1 else 0)
        dest.writeInt(if (canPrivateComment) 1 else 0)
        dest.writeInt(if (canEditTags) 1 else 0)
    }
}
