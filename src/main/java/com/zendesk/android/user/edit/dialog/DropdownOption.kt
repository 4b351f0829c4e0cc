/*
 * One choice in a dropdown: a display name, a stored value and whether it is currently selected.
 * It can be written to a Parcel and used as a node of a MultiLevelModel tree.
 */
package com.zendesk.android.user.edit.dialog

import android.os.Parcel
import android.os.Parcelable
import com.zendesk.api2.model.MultiLevelModel

data class DropdownOption(
    val name: String,
    val value: String,
    val isSelected: Boolean
) : Parcelable, MultiLevelModel {

    override fun getTitle(): String = name

    override fun shouldIncludeInTree(): Boolean {
        return true
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order (name, value, flag) must match the read order in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(value)
        // The flag is stored as 1 or 0, and any nonzero value reads back as selected.
        dest.writeInt(if (isSelected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<DropdownOption> {
        override fun createFromParcel(parcel: Parcel): DropdownOption {
            return DropdownOption(
                name = parcel.readString()!!,
                value = parcel.readString()!!,
                isSelected = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<DropdownOption?> {
            return arrayOfNulls(size)
        }
    }
}
