/*
 * Builds the internal Ticket from a public Ticket by handing each nested part to its own mapper.
 * Optional parts stay null when absent, lists are mapped element by element, and scalar fields are
 * copied directly. The creationDateTime and updateDateTime fields are renamed to createdAt and
 * updatedAt.
 */
package com.zendesk.appextension.internal.mapper.data

import com.zendesk.appextension.model.Ticket

internal object TicketMapper {

    fun map(ticket: Ticket): com.zendesk.appextension.internal.model.data.Ticket {
        return ticket.run {
            // Assignee and comment are mapped without a null check, so the public ticket must
            // supply both. The conversations list fills the singular conversation field.
            com.zendesk.appextension.internal.model.data.Ticket(
                id = id,
                assignee = AssigneeMapper.map(assignee),
                brand = brand?.let(BrandMapper::map),
                organization = organization?.let(OrganizationMapper::map),
                collaborators = collaborators.map(UserMapper::map),
                comment = CommentMapper.map(comment),
                comments = comments.map(CommentEventMapper::map),
                conversation = conversations.map(ConversationMapper::map),
                customFields = customFields,
                customStatus = customStatus?.let(CustomStatusMapper::map),
                createdAt = creationDateTime,
                updatedAt = updateDateTime,
                description = description,
                externalId = externalId,
                priority = priority,
                recipient = recipient,
                requester = requester?.let { UserMapper.map(it) },
                status = status,
                statusCategory = statusCategory,
                subject = subject,
                tags = tags,
                type = type,
                via = via?.let(ViaMapper::map)
            )
        }
    }
}
