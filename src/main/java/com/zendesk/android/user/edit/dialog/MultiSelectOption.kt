/*
 * An immutable option with a name, an id and a tick state that can be written to and read from a
 * Parcel. This lets lists of options travel in fragment arguments and saved state.
 */
package com.zendesk.android.user.edit.dialog

import android.os.Parcel
import android.os.Parcelable

data class MultiSelectOption(
    val name: String,
    val id: Long,
    val selected: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(name)
            writeLong(id)
            // The boolean is stored as an int; createFromParcel reads the fields in this same
            // order and treats any nonzero value as true.
            writeInt(if (selected) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<MultiSelectOption> {
        override fun createFromParcel(parcel: Parcel) =
            MultiSelectOption(
                name = parcel.readString()!!,
                id = parcel.readLong(),
                selected = parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<MultiSelectOption?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MultiSelectOption> = Creator()
    }
}
