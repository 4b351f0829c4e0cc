/*
 * The callback carries a LocalDate, so no time of day or time zone reaches the host.
 */
package com.zendesk.android.user.edit.dialog

import com.zendesk.android.user.property.UserProperty
import java.time.LocalDate

/**
 * Host of the date picker: receives the date picked for a property.
 */
interface UserPropertyDateSetListener {
    fun onDateSet(userProperty: UserProperty, date: LocalDate)
}
