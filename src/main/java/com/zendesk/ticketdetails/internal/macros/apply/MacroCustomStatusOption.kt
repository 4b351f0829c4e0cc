/*
 * Parcels one custom ticket status option: its id, status category, agent and end-user labels,
 * optional description, and active and default flags, read back in write order.
 */
package com.zendesk.ticketdetails.internal.macros.apply

import android.os.Parcel
import android.os.Parcelable
import com.zendesk.conversations.model.TicketStatusCategory

data class MacroCustomStatusOption(
    val id: Long,
    val statusCategory: TicketStatusCategory,
    val agentLabel: String,
    val endUserLabel: String,
    val description: String?,
    val active: Boolean,
    val default: Boolean
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        // The category is stored by enum name, so valueOf on read throws IllegalArgumentException
        // for a name not among the TicketStatusCategory constants.
        dest.writeString(statusCategory.name)
        dest.writeString(agentLabel)
        dest.writeString(endUserLabel)
        dest.writeString(description)
        // Flags are written as ints, 1 for true and 0 for false; reading treats any non-zero int
        // as true.
        dest.writeInt(if (active) 1 else 0)
        dest.writeInt(if (default) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<MacroCustomStatusOption> {
        override fun createFromParcel(parcel: Parcel): MacroCustomStatusOption {
            // Only description may be null; a null category or label string makes the matching !!
            // throw.
            return MacroCustomStatusOption(
                parcel.readLong(),
                TicketStatusCategory.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MacroCustomStatusOption?> {
            return arrayOfNulls(size)
        }
    }
}
