/*
 * Returns the options whose name contains the query, ignoring case, or the whole list when the
 * query is blank.
 */
package com.zendesk.ticketdetails.internal.dialog

import com.zendesk.ticketdetails.internal.model.dialog.PropertyDialogOption

internal object PropertyDialogOptionFilter {
    fun filter(
        query: String,
        options: List<PropertyDialogOption>
    ): List<PropertyDialogOption> = if (query.isNotBlank()) {
        options.filter { option -> option.name.contains(query, true) }
    } else {
        options
    }
}
