package com.zendesk.ticketdetails.internal.properties

import com.zendesk.conversations.model.FieldIdentifier
import com.zendesk.ticketdetails.internal.model.edit.PropertiesContentState

internal object Previews {
    /**
     * Clickable but neither editable nor required, and its value is read-only.
     */
    val ticketIdProperty: PropertyElement = PropertyElement(
        info = PropertyElement.Info(
            label = "Ticket id",
            isClickable = true,
            isEditable = false,
            isRequired = false,
            showInputError = false,
        ),
        value = PropertyElement.Value.Text(
            fieldIdentifier = FieldIdentifier.Static.TicketId,
            value = "#21",
            isReadOnly = true
        )
    )

    /**
     * Holds a single element and has no previous state.
     */
    val detailsContentState: PropertiesContentState = PropertiesContentState(
        elements = listOf(ticketIdProperty),
        previousContentState = null
    )
}
