/*
 * Flattens repository groups into one assignee list for the picker. Each group, in order, yields
 * an optional group entry followed by one agent entry per member, and each agent entry carries
 * that group's id and name. An agent who belongs to several groups therefore appears once per
 * group. A null current group id keeps every group entry.
 */
package com.zendesk.ticketdetails.internal.dialog.assignee

import com.zendesk.repository.model.group.Group
import com.zendesk.repository.model.group.GroupMember
import com.zendesk.ticketdetails.internal.model.assignee.Agent
import com.zendesk.ticketdetails.internal.model.assignee.Assignee

internal fun List<Group>.buildAssignees(
    currentGroupId: Long?,
    allowGroupReset: Boolean,
    currentAssigneeIsGroup: Boolean
): List<Assignee> = flatMap {
    // The current group is only offered again when the assignee is the group itself or a reset is allowed
    val groupAssignees = if (currentGroupId == null || it.id != currentGroupId || currentAssigneeIsGroup || allowGroupReset) {
        listOf(Assignee.GroupAssignee(it.toGroup()))
    } else {
        emptyList()
    }
    // Agent entries are kept even when the group entry above them is dropped.
    val agentAssignees = it.agents.map { agent ->
        Assignee.AgentAssignee(agent.toAgent(it))
    }
    groupAssignees + agentAssignees
}

private fun Group.toGroup(): com.zendesk.ticketdetails.internal.model.assignee.Group {
    return com.zendesk.ticketdetails.internal.model.assignee.Group(
        name = name,
        agentsCount = agents.size,
        id = id
    )
}

private fun GroupMember.toAgent(
    group: Group
): Agent {
    return Agent(
        name = name,
        email = email,
        photo = photo,
        groupId = group.id,
        id = id,
        groupName = group.name,
        defaultGroupMembership = defaultMembership
    )
}
