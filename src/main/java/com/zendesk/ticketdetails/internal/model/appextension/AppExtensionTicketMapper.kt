/*
 * Turns the ticket-details TicketInternalState into the app-extension Ticket snapshot. Field
 * values are read from currentFields by FieldIdentifier, and ids are resolved against
 * accountConfig users, brands, organizations and groups. Status, type, priority, assignee,
 * comments and custom fields are handed to separate mappers, each of which receives the whole
 * state. AppExtensionTicketStore publishes the result.
 */
package com.zendesk.ticketdetails.internal.model.appextension

import com.zendesk.appextension.model.Ticket
import com.zendesk.conversations.model.FieldIdentifier
import com.zendesk.conversations.model.asCollaboratorsIds
import com.zendesk.conversations.model.asDateTime
import com.zendesk.conversations.model.asLong
import com.zendesk.conversations.model.asString
import com.zendesk.conversations.model.asStrings
import com.zendesk.ticketdetails.internal.model.edit.TicketInternalState
import com.zendesk.ticketdetails.internal.model.edit.ticketDescription
import com.zendesk.ticketdetails.internal.model.edit.ticketId
import com.zendesk.ticketdetails.internal.model.edit.ticketSubject
import com.zendesk.ticketdetails.internal.model.edit.via
import com.zendesk.ticketdetails.internal.model.edit.tryFindUser

internal object AppExtensionTicketMapper {

    fun map(ticketInternalState: TicketInternalState): Ticket {
        val externalId = ticketInternalState.currentFields[FieldIdentifier.Static.TicketExternalId]?.asString()
        // Creation and update dates are required. If either field is missing, a
        // NullPointerException is thrown here, unlike the optional fields around them, which
        // become null.
        val createDate = ticketInternalState.currentFields[FieldIdentifier.Static.TicketCreationDateTime]!!.asDateTime()
        val updateDate = ticketInternalState.currentFields[FieldIdentifier.Static.TicketUpdateDateTime]!!.asDateTime()
        val baseStatus = StatusCategoryMapper.map(ticketInternalState)
        val to = ticketInternalState.currentFields[FieldIdentifier.Static.Recipient]?.asString()
        val requesterId = ticketInternalState.currentFields[FieldIdentifier.Static.Requester]?.asLong()
        // If tryFindUser cannot resolve the requester id, requester stays null.
        val requester = requesterId?.let { ticketInternalState.accountConfig.tryFindUser(it) }
        val brandId = ticketInternalState.currentFields[FieldIdentifier.Static.Brand]?.asLong()
        // The null check stops a missing brand id from matching anything. Otherwise the first
        // brand with that id wins, so brandId 3 selects the first brand whose id is 3; the
        // organization lookup below works the same way.
        val brand = ticketInternalState.accountConfig.brands.find { it.id == brandId && brandId != null }
        val organizationId = ticketInternalState.currentFields[FieldIdentifier.Static.Organization]?.asLong()
        val organization = ticketInternalState.accountConfig.organizations.find {
            it.id == organizationId && organizationId != null
        }
        val collaboratorIds = ticketInternalState.currentFields[FieldIdentifier.Static.CreateCopy]?.asCollaboratorsIds()
        // Collaborator ids with no known user are dropped, so ids [1, 2] with only user 1 known
        // give one collaborator.
        val collaborators = collaboratorIds?.mapNotNull {
            ticketInternalState.accountConfig.tryFindUser(it)
        }
        val tags = ticketInternalState.currentFields[FieldIdentifier.Static.Tag]?.asStrings() ?: emptyList()
        // Events are ordered newest first. sortedByDescending is stable, so events with equal
        // timestamps keep their original order, and the comments and conversations below share
        // this one ordering.
        val sortedEvents = ticketInternalState.conversationEvents.events.sortedByDescending { it.timestamp }
        val accountConfig = ticketInternalState.accountConfig
        // status and statusCategory receive the same value, and a missing collaborator field
        // becomes an empty list rather than null.
        return Ticket(
            id = ticketInternalState.ticketId,
            externalId = externalId,
            subject = ticketInternalState.ticketSubject,
            description = ticketInternalState.ticketDescription,
            creationDateTime = createDate,
            updateDateTime = updateDate,
            type = TicketTypeMapper.map(ticketInternalState),
            customStatus = CustomStatusMapper.map(ticketInternalState),
            statusCategory = baseStatus,
            status = baseStatus,
            priority = TicketPriorityMapper.map(ticketInternalState),
            recipient = to,
            requester = requester?.let { AppExtensionUserMapper.map(it, accountConfig.groups) },
            via = ViaMapper.map(ticketInternalState.via),
            assignee = AssigneeMapper.map(ticketInternalState),
            brand = brand?.let { BrandMapper.map(brand) },
            organization = organization?.let {
                AppExtensionOrganizationMapper.map(
                    organization = organization,
                    groups = accountConfig.groups
                )
            },
            collaborators = collaborators?.map { AppExtensionUserMapper.map(it, accountConfig.groups) }
                ?: emptyList(),
            comment = CommentMapper.map(ticketInternalState),
            comments = sortedEvents.map { CommentEventMapper.map(ticketInternalState, it) },
            conversations = sortedEvents.map { ConversationMapper.map(ticketInternalState, it) },
            tags = tags,
            customFields = CustomFieldsMapper.map(ticketInternalState),
        )
    }
}
