/*
 * Holds an immutable snapshot of a ticket record, with its ids, timestamps, status, routing,
 * people, tags and custom field values; being a data class, it gives value equality and copy().
 */
package com.zendesk.repository.model.ticket

import com.zendesk.conversations.model.TicketPriority
import com.zendesk.conversations.model.TicketStatusCategory
import com.zendesk.conversations.model.TicketType
import java.time.Instant

/**
 * Only emailCcIds has a default, so callers that omit it get an empty list; nullable fields may be
 * absent, but the other lists must always be supplied.
 */
data class CreatedTicket(
    val subject: String?,
    val id: Long,
    val createdAt: Instant,
    val statusCategory: TicketStatusCategory,
    val customStatusId: Long?,
    val via: Via,
    val requesterId: Long,
    val description: String?,
    val type: TicketType?,
    val priority: TicketPriority?,
    val updatedAt: Instant,
    val submitterId: Long?,
    val assigneeId: Long?,
    val groupId: Long?,
    val collaboratorIds: List<Long>,
    val followerIds: List<Long>,
    val problemId: Long?,
    val dueAt: Instant?,
    val tags: List<String>,
    val customFields: List<TicketCustomField>,
    val brandId: Long?,
    val ticketFormId: Long?,
    val allowChannelBack: Boolean,
    val emailCcIds: List<Long> = emptyList(),
)
