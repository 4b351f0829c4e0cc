/*
 * Checks the assignment rule: on social messaging channels it reports an issue unless the ticket's
 * assignee is the current user.
 */
package com.zendesk.ticketdetails.internal.model.channel.issues

import com.zendesk.conversations.model.ResponseChannel
import com.zendesk.conversations.model.isSocialMessagingChannel

internal object TicketAssignedToCurrentUserMatcher : ResponseChannelIssueMatcher {
    override fun canMatch(responseChannelRule: ResponseChannelRule): Boolean {
        return responseChannelRule == ResponseChannelRule.TICKET_ASSIGNED_TO_CURRENT_USER
    }

    override fun match(
        responseChannel: ResponseChannel,
        issuesParams: IssuesParams
    ): ResponseChannelIssue? {
        // Non-social channels never produce this issue, even when the rule table lists the rule
        // for them.
        if (!responseChannel.isSocialMessagingChannel()) {
            return null
        }
        val currentUserId = issuesParams.currentUserId
        val currentAssigneeAgentId = issuesParams.currentAssigneeAgentId
        // A missing assignee counts as not assigned. For example, user 5 with assignee 7 gives an
        // issue carrying 7, user 5 with no assignee gives an issue carrying null, and user 5 with
        // assignee 5 gives no issue.
        return if (currentAssigneeAgentId == null || currentUserId != currentAssigneeAgentId) {
            ResponseChannelIssue.TicketNotAssignedToCurrentUser(issuesParams.currentAssigneeAgentId)
        } else {
            null
        }
    }
}
