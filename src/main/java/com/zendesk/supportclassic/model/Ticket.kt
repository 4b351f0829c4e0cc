/*
 * Holds one ticket as decoded from JSON by a Moshi-generated adapter, with each property bound to
 * its snake_case key. Nullable properties accept a missing or null key, while defaulted ones take
 * their default when the key is absent; every other property is required. The Instant properties
 * need an Instant adapter on the Moshi instance.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zendesk.jsonadapters.NullAsEmptyList
import java.time.Instant

/**
 * The generated adapter throws JsonDataException if a non-null property without a default, such as
 * id, createdAt or permissions, is missing or null. Two keys differ from their property names:
 * "status" fills statusCategory and "collaborators" fills collaboratorEmails.
 */
@JsonClass(generateAdapter = true)
data class Ticket (
    @Json(name = "subject") val subject: String?,
    @Json(name = "id") val id: Long,
    @Json(name = "external_id") val externalId: String?,
    @Json(name = "created_at") val createdAt: Instant,
    @Json(name = "status") val statusCategory: TicketStatusCategory,
    @Json(name = "custom_status_id") val customStatusId: Long?,
    @Json(name = "via") val via: Via,
    @Json(name = "recipient") val recipient: String?,
    @Json(name = "requester_id") val requesterId: Long,
    @Json(name = "description") val description: String?,
    @Json(name = "slas") val slas: Slas = Slas(listOf()),
    @Json(name = "type") val type: TicketType?,
    @Json(name = "priority") val priority: TicketPriority?,
    @Json(name = "permissions") val permissions: TicketPermissions,
    @Json(name = "updated_at") val updatedAt: Instant,
    @Json(name = "submitter_id") val submitterId: Long?,
    @Json(name = "assignee_id") val assigneeId: Long?,
    @Json(name = "group_id") val groupId: Long?,
    @Json(name = "collaborator_ids") @NullAsEmptyList val collaboratorIds: List<Long> = emptyList(),
    @Json(name = "collaborators") @NullAsEmptyList val collaboratorEmails: List<String> = emptyList(),
    @Json(name = "follower_ids") @NullAsEmptyList val followerIds: List<Long> = emptyList(),
    @Json(name = "problem_id") val problemId: Long?,
    @Json(name = "due_at") val dueAt: Instant?,
    @Json(name = "tags") @NullAsEmptyList val tags: List<String> = emptyList(),
    @Json(name = "custom_fields") @NullAsEmptyList val customFields: List<TicketCustomField> = emptyList(),
    @Json(name = "brand_id") val brandId: Long?,
    @Json(name = "organization_id") val organizationId: Long?,
    @Json(name = "ticket_form_id") val ticketFormId: Long?,
    @Json(name = "allow_channelback") val allowChannelBack: Boolean,
    @Json(name = "incident_count") val incidentCount: Int = 0,
    @Json(name = "email_cc_ids") @NullAsEmptyList val emailCcIds: List<Long> = emptyList(),
)
