/*
 * Builds the requester-editing dialog state. It reads the requester field as a numeric user id,
 * resolves that id to a user through the account configuration, and passes along the account's
 * user settings with a localized title.
 */
package com.zendesk.ticketdetails.internal.model.dialog

import com.zendesk.compose.utils.ResourceProvider
import com.zendesk.conversations.model.FieldIdentifier
import com.zendesk.conversations.model.asLong
import com.zendesk.ticketdetails.R
import com.zendesk.ticketdetails.internal.model.edit.TicketInternalState
import com.zendesk.ticketdetails.internal.model.edit.findUser
import javax.inject.Inject

internal class EditRequesterDialogStateFactory @Inject constructor(
    private val resourceProvider: ResourceProvider,
) {

    fun create(internalState: TicketInternalState): PropertyEditDialogState {
        val requesterValue = internalState.currentFields[FieldIdentifier.Static.Requester]
        val requesterId = requesterValue?.asLong()
        // A missing field or id short-circuits to null here, so the dialog opens with no current
        // requester instead of attempting a lookup.
        val requester = requesterId?.let { internalState.accountConfig.findUser(it) }

        return PropertyEditDialogState.Requester(
            title = resourceProvider.getString(R.string.metadata_requester),
            fieldIdentifier = FieldIdentifier.Static.Requester,
            currentValue = requester,
            userSettings = internalState.accountConfig.accountSettings.userSettings,
        )
    }
}
