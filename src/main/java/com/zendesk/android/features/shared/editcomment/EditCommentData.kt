/*
 * Carries the comment text, the reply type and the user permissions into the edit screen as a
 * Parcelable intent extra, with defaults used when no extra is present.
 */
package com.zendesk.android.features.shared.editcomment

import android.os.Parcel
import android.os.Parcelable
import com.zendesk.android.clientextension.api.extension.ReplyType
import com.zendesk.android.permission.TicketUserPermissions

data class EditCommentData(
    val comment: String = "",
    val replyType: ReplyType = ReplyType.ANY_CHANNEL,
    val permissions: TicketUserPermissions = TicketUserPermissions()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match createFromParcel: the comment, then the reply type name, then the
     * permissions' own data.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(comment)
        dest.writeString(replyType.name)
        permissions.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<EditCommentData> {

        /**
         * The reply type is stored by enum name, so a name that is not in ReplyType makes valueOf
         * throw, and a null string makes !! throw.
         */
        override fun createFromParcel(parcel: Parcel): EditCommentData {
            return EditCommentData(
                parcel.readString()!!,
                ReplyType.valueOf(parcel.readString()!!),
                TicketUserPermissions.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<EditCommentData?> {
            return arrayOfNulls(size)
        }
    }
}
