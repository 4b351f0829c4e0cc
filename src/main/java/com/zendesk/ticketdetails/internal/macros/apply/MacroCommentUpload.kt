/*
 * Pairs an upload token with its attachment and parcels both as one record: the token first, then
 * the attachment's fields inline rather than as a nested Parcelable.
 */
package com.zendesk.ticketdetails.internal.macros.apply

import android.os.Parcel
import android.os.Parcelable

data class MacroCommentUpload(
    val token: String,
    val attachment: MacroAttachment
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        // No class name is stored, so createFromParcel must call MacroAttachment.createFromParcel
        // straight after reading the token.
        attachment.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MacroCommentUpload> {
        override fun createFromParcel(parcel: Parcel): MacroCommentUpload {
            return MacroCommentUpload(
                parcel.readString()!!,
                MacroAttachment.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<MacroCommentUpload?> {
            return arrayOfNulls(size)
        }
    }
}
