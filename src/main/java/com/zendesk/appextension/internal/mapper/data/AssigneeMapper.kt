/*
 * Converts a public ticket assignee into the internal model, mapping group and user separately so
 * that either may be null on its own.
 */
package com.zendesk.appextension.internal.mapper.data

import com.zendesk.appextension.internal.model.data.Ticket

internal object AssigneeMapper {
    fun map(assignee: com.zendesk.appextension.model.Ticket.Assignee): Ticket.Assignee {
        return Ticket.Assignee(
            assignee.group?.let { GroupMapper.map(it) },
            assignee.user?.let { UserMapper.map(it) }
        )
    }
}
