/*
 * Builds the date-picker dialog state for the ticket due date, a static field. It is titled with a
 * localized string and preset to the stored due date, or to no date when the field has no entry.
 */
package com.zendesk.ticketdetails.internal.model.dialog

import com.zendesk.compose.utils.ResourceProvider
import com.zendesk.conversations.model.FieldIdentifier
import com.zendesk.conversations.model.asDate
import com.zendesk.ticketdetails.R
import com.zendesk.ticketdetails.internal.model.edit.TicketInternalState
import javax.inject.Inject

internal class EditDueDateDialogStateFactory @Inject constructor(
    private val resourceProvider: ResourceProvider,
) {
    fun create(internalState: TicketInternalState): PropertyEditDialogState.Date {
        val currentValue = internalState.currentFields[FieldIdentifier.Static.TicketDueDate]
        return PropertyEditDialogState.Date(
            title = resourceProvider.getString(R.string.metadata_due_date),
            fieldIdentifier = FieldIdentifier.Static.TicketDueDate,
            currentValue = currentValue?.asDate(),
        )
    }
}
