/*
 * Bundles the property elements to display with the open edit dialog's state, or null when none.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.ticketdetails.internal.model.dialog.PropertyEditDialogState
import com.zendesk.ticketdetails.internal.properties.PropertyElement

internal data class PropertiesContentState(
    val properties: List<PropertyElement>,
    val editDialogState: PropertyEditDialogState?
)
