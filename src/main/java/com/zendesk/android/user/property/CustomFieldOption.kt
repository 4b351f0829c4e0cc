package com.zendesk.android.user.property

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An option of a dropdown custom user field: the name shown and the value stored.
 */
@Parcelize
data class CustomFieldOption(
    val name: String,
    val value: String,
) : Parcelable

/**
 * Copies name and value from the API dropdown option into the app model.
 */
fun com.zendesk.api2.model.user.CustomFieldOption.toAppOption(): CustomFieldOption {
    return CustomFieldOption(
        name = name,
        value = value,
    )
}
