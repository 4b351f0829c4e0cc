/*
 * Wraps either a Long id or a String key in one sealed Parcelable type, so either form can be put
 * in a Parcel and restored as its own subclass. Each subclass writes a single field, and its
 * CREATOR reads that field back.
 */
package com.zendesk.android.user.edit

import android.os.Parcel
import android.os.Parcelable

sealed class PropertyIdentifier : Parcelable {
    data class Id(val id: Long) : PropertyIdentifier() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(id)
        }

        companion object CREATOR : Parcelable.Creator<Id> {
            /**
             * Reads exactly the one long that writeToParcel wrote, so the read must match the
             * write in type and order.
             */
            override fun createFromParcel(parcel: Parcel): Id {
                return Id(parcel.readLong())
            }

            override fun newArray(size: Int): Array<Id?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Key(val key: String) : PropertyIdentifier() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(key)
        }

        companion object CREATOR : Parcelable.Creator<Key> {
            override fun createFromParcel(parcel: Parcel): Key {
                return Key(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Key?> {
                return arrayOfNulls(size)
            }
        }
    }
}
