package com.zendesk.ticketdetails.internal.dialog.assignee

import com.zendesk.ticketdetails.internal.model.assignee.Assignee

/**
 * Throws NoSuchElementException when the current user has no entry for their default group.
 */
internal fun AssigneeViewModel.InternalState.currentUserAsAssignee(): Assignee.AgentAssignee {
    return allAssignees
        .filterIsInstance<Assignee.AgentAssignee>()
        .first {
            it.agent.id == currentUser.user.id && it.agent.defaultGroupMembership
        }
}
