/*
 * Builds the tag-editing dialog state for the given field. It takes its title from the localized
 * tags label and starts from the field's current values, converted to strings.
 */
package com.zendesk.ticketdetails.internal.model.dialog

import com.zendesk.compose.utils.ResourceProvider
import com.zendesk.conversations.model.FieldIdentifier
import com.zendesk.conversations.model.asStrings
import com.zendesk.ticketdetails.R
import com.zendesk.ticketdetails.internal.model.edit.TicketInternalState
import javax.inject.Inject

internal class EditTagsDialogStateFactory @Inject constructor(
    private val resourceProvider: ResourceProvider
) {
    fun create(
        internalState: TicketInternalState,
        fieldIdentifier: FieldIdentifier
    ): PropertyEditDialogState {
        return PropertyEditDialogState.TagsDialog(
            title = resourceProvider.getString(R.string.metadata_tags),
            fieldIdentifier = fieldIdentifier,
            currentTags = internalState.currentFields[fieldIdentifier]?.asStrings().orEmpty()
        )
    }
}
