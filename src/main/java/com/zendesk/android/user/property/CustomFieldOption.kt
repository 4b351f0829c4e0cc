package com.zendesk.android.user.property

/**
 * Copies name and value from the API dropdown option into the app model.
 */
fun com.zendesk.api2.model.user.CustomFieldOption.toAppOption(): CustomFieldOption {
    return CustomFieldOption(
        name = name,
        value = value,
    )
}
