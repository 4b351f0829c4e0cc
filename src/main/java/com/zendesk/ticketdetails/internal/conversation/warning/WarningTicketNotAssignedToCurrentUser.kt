/*
 * Renders a warning whose take-it button sends AssignTicketToCurrentUser to the view model. When
 * the ticket is assigned to a user, the button first goes through a confirmation dialog. A
 * remembered local flag, not the view model, decides whether that dialog shows.
 */
package com.zendesk.ticketdetails.internal.conversation.warning

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import com.zendesk.ticketdetails.R
import com.zendesk.ticketdetails.internal.model.edit.ConversationWarning.TicketNotAssignedToCurrentUser
import com.zendesk.ticketdetails.internal.model.edit.EditTicketViewModel
import com.zendesk.ticketdetails.internal.model.edit.TicketAssignmentState
import com.zendesk.ticketdetails.internal.model.edit.UpdateState

/**
 * Tells the agent the ticket is not theirs and offers to take it. Taking a ticket another agent
 * holds asks for confirmation first; the button waits while the ticket is being refreshed.
 */
@Composable
internal fun WarningTicketNotAssignedToCurrentUser(
    warning: TicketNotAssignedToCurrentUser,
    onViewAction: (EditTicketViewModel.ViewAction) -> Unit = {},
) {
    // remember keeps the flag across recompositions only, so it resets when the composable leaves
    // the composition or on a configuration change.
    var confirmReassign by remember { mutableStateOf(false) }
    val takeIt = { onViewAction(EditTicketViewModel.ViewAction.AssignTicketToCurrentUser) }
    ConversationWarning(
        description = {
            ConversationWarningDescription(stringResource(R.string.channel_issue_warning_agent_not_assigned_description))
        },
    ) {
        // Enabled only in CONTENT_READY; any other update state disables the button, so taking the
        // ticket cannot start during an update.
        TextButton(
            enabled = warning.updateState == UpdateState.CONTENT_READY,
            onClick = { if (warning.assignmentState is TicketAssignmentState.AssignedToUser) confirmReassign = true else takeIt() },
        ) { Text(stringResource(R.string.ticket_details_take_it)) }
    }
    // Both dialog callbacks clear the flag, so the dialog closes whether the agent confirms or
    // dismisses.
    if (confirmReassign) {
        TicketReassignConfirmation(
            onConfirm = {
                confirmReassign = false
                takeIt()
            },
            onDismiss = { confirmReassign = false },
        )
    }
}
