/*
 * Preview data where the agent takes its group id and group name from GroupA, so the pair stays
 * consistent. The group's count of one matches the single agent.
 */
package com.zendesk.ticketdetails.internal.dialog.assignee

import com.zendesk.ticketdetails.internal.model.assignee.Agent
import com.zendesk.ticketdetails.internal.model.assignee.Group

/** Sample agent and group for the assignee dialog's previews. */
internal object TestData {
    val GroupA = Group(name = "Group A", agentsCount = 1, id = 1L)
    val AssignableUser1 = Agent(
        name = "Agent One",
        email = "agent.one@example.com",
        photo = null,
        groupId = GroupA.id,
        id = 11L,
        groupName = GroupA.name,
        defaultGroupMembership = true,
    )
}
