/*
 * Marks an assignee as either one agent or one group.
 */
package com.zendesk.ticketdetails.internal.model.assignee

sealed class Assignee {
    data class AgentAssignee(val agent: Agent) : Assignee()

    data class GroupAssignee(val group: Group) : Assignee()
}
