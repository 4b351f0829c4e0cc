/*
 * Carries an organization's profile fields across an Intent as a Parcelable.
 * createFromOrganization copies them from an API Organization, swapping nulls for "" or 0.
 * writeToParcel and the Parcel constructor must read and write the same fields in the same order.
 * equals and hashCode compare the two arrays by content, so two copies with equal tags and domains
 * match.
 */
package com.zendesk.android.features.orgprofile

import android.os.Parcel
import android.os.Parcelable
import com.zendesk.api2.model.user.Organization

open class OrganizationData(
    val name: String,
    val tags: Array<String>,
    val domains: Array<String>,
    val id: Long,
    val groupId: Long,
    val details: String,
    val notes: String
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel wrote them; a null string or array read back
     * becomes "" or an empty array instead of failing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.createStringArray() ?: emptyArray(),
        parcel.createStringArray() ?: emptyArray(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    /**
     * Field order here is the wire format; reordering or adding a field without changing the
     * Parcel constructor to match shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeStringArray(tags)
        parcel.writeStringArray(domains)
        parcel.writeLong(id)
        parcel.writeLong(groupId)
        parcel.writeString(details)
        parcel.writeString(notes)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The javaClass check means an instance of a subclass of this open class never equals a plain
     * OrganizationData, even with identical fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as OrganizationData

        if (name != other.name) return false
        // Arrays compare by reference with !=, so contentEquals is needed for value equality.
        if (!tags.contentEquals(other.tags)) return false
        if (!domains.contentEquals(other.domains)) return false
        if (id != other.id) return false
        if (groupId != other.groupId) return false
        if (details != other.details) return false
        if (notes != other.notes) return false

        return true
    }

    /**
     * Uses contentHashCode for the arrays to stay consistent with equals; two equal objects with
     * separate but identical arrays hash the same.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = result * 31 + tags.contentHashCode()
        result = result * 31 + domains.contentHashCode()
        result = result * 31 + id.hashCode()
        result = result * 31 + groupId.hashCode()
        result = result * 31 + details.hashCode()
        result = result * 31 + notes.hashCode()
        return result
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrganizationData> {
            override fun createFromParcel(parcel: Parcel): OrganizationData {
                return OrganizationData(parcel)
            }

            override fun newArray(size: Int): Array<OrganizationData?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Null name, details or notes become "" and a null groupId becomes 0L, so a missing group
         * cannot be told from an id of 0.
         */
        fun createFromOrganization(organization: Organization) = OrganizationData(
            organization.name ?: "",
            organization.tags.toTypedArray(),
            organization.domainNames.toTypedArray(),
            organization.id,
            organization.groupId ?: 0L,
            organization.details ?: "",
            organization.notes ?: ""
        )
    }
}
