/*
 * Chooses at most one warning to show for a ticket's conversation. A closed ticket always gets the
 * closed warning. Otherwise the first issue of the first channel reporting any issues decides the
 * result, unless the current channel may ignore issues. That issue becomes either an idle-time
 * warning or a not-assigned warning.
 */
package com.zendesk.ticketdetails.internal.model.edit.conversations

import com.zendesk.conversations.model.ResponseChannel
import com.zendesk.ticketdetails.internal.model.channel.issues.ResponseChannelIssue
import com.zendesk.ticketdetails.internal.model.channel.issues.ResponseChannelIssue.EndUserIdle
import com.zendesk.ticketdetails.internal.model.channel.issues.ResponseChannelIssue.TicketNotAssignedToCurrentUser
import com.zendesk.ticketdetails.internal.model.edit.ConversationWarning
import com.zendesk.ticketdetails.internal.model.edit.TicketAssignmentState
import com.zendesk.ticketdetails.internal.model.edit.TicketInternalState
import com.zendesk.ticketdetails.internal.model.edit.UpdateState
import com.zendesk.ticketdetails.internal.model.edit.isTicketClosed
import javax.inject.Inject

/**
 * Converts [TicketInternalState] to [ConversationWarning] view state for UI consumption.
 */
internal class ConversationWarningFactory @Inject constructor() {

    fun create(state: TicketInternalState): ConversationWarning? {
        // This check comes first, so a closed ticket shows this warning even when channels report
        // issues.
        if (state.isTicketClosed) return ConversationWarning.TicketClosed

        val issue = getHighestPriorityIssueForPublicChannel(state)

        return when (issue) {
            null -> null
            is EndUserIdle -> issue.toConversationWarning(state.currentChannel.channel)
            is TicketNotAssignedToCurrentUser -> {
                // Unassigned is used both when there is no assignee id and when the id matches no
                // known user, because return@let null also falls through to the elvis.
                val assignedUser = issue.assignedUserId?.let {
                    val name = state.accountConfig.users.firstOrNull { ut -> ut.user.id == issue.assignedUserId }?.user?.name
                        ?: return@let null
                    TicketAssignmentState.AssignedToUser(name)
                } ?: TicketAssignmentState.Unassigned

                ConversationWarning.TicketNotAssignedToCurrentUser(
                    assignmentState = assignedUser,
                    updateState = state.isActionInProgress(),
                )
            }
        }
    }

    /**
     * Disabled and None mean nothing is being submitted. Sending and reloading mark the update as
     * in progress.
     */
    private fun TicketInternalState.isActionInProgress(): UpdateState {
        return when (submitState) {
            TicketInternalState.SubmitState.Disabled, TicketInternalState.SubmitState.None -> UpdateState.CONTENT_READY
            TicketInternalState.SubmitState.SendingUpdates, is TicketInternalState.SubmitState.Reloading -> UpdateState.UPDATE_IN_PROGRESS
        }
    }

    private fun getHighestPriorityIssueForPublicChannel(state: TicketInternalState): ResponseChannelIssue? {
        // Channels are scanned in list order, and the first one with a non-empty issue list is
        // picked, which may not be the current channel. Only its first issue is used, so list
        // order sets the priority.
        val channelToUse = state.availableChannels.firstOrNull {
            it.issues.isNotEmpty()
        }.takeIf {
            !state.currentChannel.canIgnoreIssues
        }

        return channelToUse
            ?.issues
            ?.firstOrNull()
    }

    private fun EndUserIdle.toConversationWarning(channel: ResponseChannel): ConversationWarning {
        // Limits above 48 hours are shown in whole days by integer division: 168 hours gives
        // Days(7), 60 would give Days(2), and 48 stays Hours(48).
        return if (limitInHours > 48) {
            ConversationWarning.IdleTime.Days(limitInHours / 24, channel = channel)
        } else {
            ConversationWarning.IdleTime.Hours(limitInHours, channel = channel)
        }
    }
}
