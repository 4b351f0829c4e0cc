/*
 * Builds the text dialog state for the ticket subject. It is preset to the stored subject, checked
 * against no pattern, and limited to 1 to 150 characters, three lines and no line breaks.
 */
package com.zendesk.ticketdetails.internal.model.dialog

import com.zendesk.compose.utils.ResourceProvider
import com.zendesk.conversations.model.FieldIdentifier
import com.zendesk.conversations.model.asString
import com.zendesk.ticketdetails.R
import com.zendesk.ticketdetails.internal.model.edit.TicketInternalState
import javax.inject.Inject

internal class EditSubjectDialogStateFactory @Inject constructor(
    private val resourceProvider: ResourceProvider,
) {
    fun create(internalState: TicketInternalState, fieldIdentifier: FieldIdentifier.Dynamic.Subject): PropertyEditDialogState {
        val currentValue = internalState.currentFields[fieldIdentifier]
        // Null when the subject has no entry in currentFields, so the dialog opens empty.
        val subjectText = currentValue?.asString()

        return PropertyEditDialogState.Text(
            title = resourceProvider.getString(R.string.metadata_subject),
            fieldIdentifier = fieldIdentifier,
            currentValue = subjectText,
            textLimits = PropertyEditDialogState.TextLimits(
                maxLines = 3,
                newLineAllowed = false,
                maxLength = 150,
                minLength = 1,
            ),
            regex = null,
        )
    }
}
