/*
 * Models one ticket as an immutable value holding its identity, timestamps, status, people,
 * routing, tags and custom fields; nullable properties may hold null, while list properties are
 * never null but may be empty.
 */
package com.zendesk.repository.model.ticket

import com.zendesk.conversations.model.Slas
import com.zendesk.conversations.model.TicketPriority
import com.zendesk.conversations.model.TicketStatusCategory
import com.zendesk.conversations.model.TicketType
import java.time.Instant

/**
 * Only slas and incidentCount have defaults (a Slas over an empty list, and 0), so callers must
 * pass every other field; equality compares all fields.
 */
data class Ticket(
    val subject: String?,
    val id: Long,
    val externalId: String?,
    val createdAt: Instant,
    val statusCategory: TicketStatusCategory,
    val customStatusId: Long?,
    val via: Via,
    val requesterId: Long,
    val recipient: String?,
    val description: String?,
    val slas: Slas = Slas(emptyList()),
    val type: TicketType?,
    val priority: TicketPriority?,
    val permissions: TicketPermissions,
    val updatedAt: Instant,
    val submitterId: Long?,
    val assigneeId: Long?,
    val groupId: Long?,
    val collaboratorIds: List<Long>,
    val collaboratorEmails: List<String>,
    val followerIds: List<Long>,
    val problemId: Long?,
    val dueAt: Instant?,
    val tags: List<String>,
    val customFields: List<TicketCustomField>,
    val brandId: Long?,
    val organizationId: Long?,
    val ticketFormId: Long?,
    val allowChannelBack: Boolean,
    val incidentCount: Int = 0,
    val emailCcIds: List<Long>,
)
