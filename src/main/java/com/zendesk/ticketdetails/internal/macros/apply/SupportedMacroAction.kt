/*
 * Parcels a macro action identifier with its string values: the identifier as a nested Parcelable,
 * then the value list.
 */
package com.zendesk.ticketdetails.internal.macros.apply

import android.os.Parcel
import android.os.Parcelable

data class SupportedMacroAction(
    val identifier: MacroActionIdentifier,
    val values: List<String>
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeParcelable stores the identifier's class name, so reading needs a class loader that
        // can find that class; a null identifier would make the !! on read throw.
        dest.writeParcelable(identifier, flags)
        dest.writeStringList(values)
    }

    companion object CREATOR : Parcelable.Creator<SupportedMacroAction> {
        override fun createFromParcel(parcel: Parcel): SupportedMacroAction {
            return SupportedMacroAction(
                parcel.readParcelable(SupportedMacroAction::class.java.classLoader)!!,
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<SupportedMacroAction?> {
            return arrayOfNulls(size)
        }
    }

}
