/*
 * Converts between ticket Status values and PropertyOption, using the enum ordinal as the option's
 * itemId and the localized status string as its value.
 */
@file:JvmName("PropertyOptionKt")

package com.zendesk.android.ticketdetails.properties.editing

import android.content.res.Resources
import com.zendesk.android.api.model.strings.StatusStrings
import com.zendesk.api2.model.enums.Status

internal fun propertyOptionFromStatus(
    resources: Resources,
    status: Status
) = StatusStrings(resources).let { statusStrings ->
    PropertyOption(status.ordinal.toLong(), statusStrings.getString(status))
}

/**
 * This reverses propertyOptionFromStatus, for example ordinal 2 gives itemId 2 and back to
 * Status.values()[2]. An itemId outside the enum range throws an index exception.
 */
internal fun PropertyOption.statusFromPropertyOption() = Status.values()[itemId.toInt()]
