/*
 * Maps an API group to the app's Parcelable Group, copying id and name.
 */
@file:JvmName("GroupKt")

package com.zendesk.android.user.property

fun com.zendesk.api2.model.group.Group.toAppGroup(): Group {
    return Group(
        id = id,
        name = name,
    )
}
