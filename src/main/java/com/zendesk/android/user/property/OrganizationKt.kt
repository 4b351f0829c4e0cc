/*
 * Converts an API organization to the app's Parcelable Organization, copying name and id.
 */
@file:JvmName("OrganizationKt")

package com.zendesk.android.user.property

fun com.zendesk.api2.model.user.Organization.toAppOrganization(): Organization {
    return Organization(
        name = name,
        id = id,
    )
}
