package com.zendesk.ticketdetails.internal.properties

import com.zendesk.conversations.model.FieldIdentifier
import com.zendesk.ticketdetails.internal.model.edit.PropertiesContentState

internal object Previews {
    /**
     * Neither editable, changed nor required, and its value has no copy button.
     */
    val ticketIdProperty: PropertyElement = PropertyElement(
        info = PropertyElement.Info(
            label = "Ticket id",
            isEditable = false,
            isChanged = false,
            markRequired = false,
            isHighlighted = false,
        ),
        value = PropertyElement.Value.Text(
            fieldIdentifier = FieldIdentifier.Static.TicketId,
            value = "#21",
            copyValueButton = false
        )
    )

    /**
     * Holds a single element and no open edit dialog.
     */
    val detailsContentState: PropertiesContentState = PropertiesContentState(
        properties = listOf(ticketIdProperty),
        editDialogState = null
    )
}
