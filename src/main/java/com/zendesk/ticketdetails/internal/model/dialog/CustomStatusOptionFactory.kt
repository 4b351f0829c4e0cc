/*
 * Turns a custom ticket status into a dialog option labelled with its agent label, carrying the
 * whole status as its value, with the selection flag passed through unchanged.
 */
package com.zendesk.ticketdetails.internal.model.dialog

import com.zendesk.conversations.model.CustomTicketStatus
import com.zendesk.conversations.model.FieldValue
import javax.inject.Inject

internal class CustomStatusOptionFactory @Inject constructor() :
    StatusOptionFactory<CustomTicketStatus> {
    override fun toDialogOption(status: CustomTicketStatus, isSelected: Boolean) =
        PropertyDialogOption(name = status.agentLabel, value = FieldValue.StatusValue.Custom(status), isSelected = isSelected)
}
