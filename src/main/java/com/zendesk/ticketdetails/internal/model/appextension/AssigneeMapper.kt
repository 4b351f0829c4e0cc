/*
 * Builds the ticket's assignee for the app extension from the editor's current field values and
 * account config. It reads the Assignee field, then looks up its agent among the known users and
 * its group among the account's groups. Each match is converted through the user or group mapper.
 */
package com.zendesk.ticketdetails.internal.model.appextension

import com.zendesk.appextension.model.Ticket
import com.zendesk.conversations.model.FieldIdentifier
import com.zendesk.conversations.model.FieldValue
import com.zendesk.conversations.model.asAssignee
import com.zendesk.ticketdetails.internal.model.edit.TicketInternalState
import com.zendesk.ticketdetails.internal.model.edit.tryFindUser

internal object AssigneeMapper {
    fun map(ticketInternalState: TicketInternalState): Ticket.Assignee {
        // singleOrNull gives null when there is no Assignee field or more than one. The cast
        // throws if that entry holds another kind of value.
        val assignee = (
            ticketInternalState.currentFields
                .entries
                .singleOrNull { field -> field.key is FieldIdentifier.Dynamic.Assignee }
                ?.value as FieldValue.AssigneeValue?
            )
            ?.let { fieldValue -> fieldValue.asAssignee() }

        val assigneeUser = assignee?.agentId?.let { agentId ->
            ticketInternalState.accountConfig.tryFindUser(agentId)
        }

        val assigneeGroupId = assignee?.groupId
        // A null group id matches no group, so the group side stays null.
        val assigneeGroup = ticketInternalState.accountConfig.groups.firstOrNull { group -> group.id == assigneeGroupId }

        return Ticket.Assignee(
            assigneeGroup?.let { group -> AppExtensionGroupMapper.map(group) },
            assigneeUser?.let { user -> AppExtensionUserMapper.map(user, ticketInternalState.accountConfig.groups) },
        )
    }
}
