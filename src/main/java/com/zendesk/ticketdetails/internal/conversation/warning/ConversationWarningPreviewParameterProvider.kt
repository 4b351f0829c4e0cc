/*
 * Lists the sample ConversationWarning values that the layout preview iterates over, one rendering
 * per entry. The samples cover the closed ticket and both idle-time units. They also cover the
 * not-assigned warning while an update is in progress, unassigned once content is ready, and
 * assigned to a named user.
 */
package com.zendesk.ticketdetails.internal.conversation.warning

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

import com.zendesk.conversations.model.ResponseChannel
import com.zendesk.ticketdetails.internal.model.edit.ConversationWarning
import com.zendesk.ticketdetails.internal.model.edit.TicketAssignmentState
import com.zendesk.ticketdetails.internal.model.edit.UpdateState

internal class ConversationWarningPreviewParameterProvider : CollectionPreviewParameterProvider<ConversationWarning>(
    listOf(
        ConversationWarning.TicketClosed,
        ConversationWarning.IdleTime.Days(3, ResponseChannel.WeChat),
        ConversationWarning.IdleTime.Hours(38, ResponseChannel.FacebookMessenger),
        ConversationWarning.TicketNotAssignedToCurrentUser(TicketAssignmentState.Unassigned, UpdateState.UPDATE_IN_PROGRESS),
        ConversationWarning.TicketNotAssignedToCurrentUser(TicketAssignmentState.Unassigned, UpdateState.CONTENT_READY),
        ConversationWarning.TicketNotAssignedToCurrentUser(TicketAssignmentState.AssignedToUser("John Smith"), UpdateState.CONTENT_READY),
        ConversationWarning.TicketNotAssignedToCurrentUser(
            TicketAssignmentState.AssignedToUser("John Smith who has super long name"),
            UpdateState.CONTENT_READY,
        ),
    ),
)
