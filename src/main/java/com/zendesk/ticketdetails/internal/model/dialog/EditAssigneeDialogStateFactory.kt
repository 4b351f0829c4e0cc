/*
 * Builds the assignee edit dialog state from the ticket's in-progress edit state. It combines the
 * field's current assignee value, the account's groups and its group-reset setting, and the
 * current user, who is found in the account config by the id from CurrentUserIdProvider.
 */
package com.zendesk.ticketdetails.internal.model.dialog

import com.zendesk.base.CurrentUserIdProvider
import com.zendesk.compose.utils.ResourceProvider
import com.zendesk.conversations.model.FieldIdentifier
import com.zendesk.conversations.model.asAssignee
import com.zendesk.ticketdetails.R
import com.zendesk.ticketdetails.internal.model.edit.TicketInternalState
import com.zendesk.ticketdetails.internal.model.edit.findUser
import javax.inject.Inject

internal class EditAssigneeDialogStateFactory @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val currentUserIdProvider: CurrentUserIdProvider
) {

    suspend fun create(
        internalState: TicketInternalState,
        fieldIdentifier: FieldIdentifier.Dynamic.Assignee
    ): PropertyEditDialogState {
        // The assignee is read from currentFields, so an unsaved edit shows up here. It is null
        // when the field has no current value.
        return PropertyEditDialogState.AssigneeDialog(
            title = resourceProvider.getString(R.string.metadata_assignee),
            fieldIdentifier = fieldIdentifier,
            currentAssigneeData = internalState.currentFields[fieldIdentifier]?.asAssignee(),
            allowGroupReset = internalState.accountConfig.accountSettings.ticketSettings.allowGroupReset,
            groups = internalState.accountConfig.groups,
            currentUser = internalState.accountConfig.findUser(currentUserIdProvider.getCurrentUserId())
        )
    }
}
