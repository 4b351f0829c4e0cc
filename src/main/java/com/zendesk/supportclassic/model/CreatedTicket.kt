/*
 * Models a ticket read from JSON, with Moshi mapping each snake_case key named in @Json to a
 * Kotlin property. Timestamps become Instant, ids become Long, and optional keys become nullable
 * properties. The list properties default to empty when their key is absent, and they carry the
 * NullAsEmptyList qualifier, which selects the adapter used for them.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zendesk.jsonadapters.NullAsEmptyList
import java.time.Instant

/**
 * Moshi's code generator builds the adapter at compile time. The non-null properties without
 * defaults (id, createdAt, statusCategory, via, requesterId, updatedAt, allowChannelBack) make
 * parsing throw a JsonDataException when their key is missing or null.
 */
@JsonClass(generateAdapter = true)
@Suppress("LongParameterList")
data class CreatedTicket(

    @Json(name = "subject")
    val subject: String?,

    @Json(name = "id")
    val id: Long,

    @Json(name = "created_at")
    val createdAt: Instant,

    @Json(name = "status")
    val statusCategory: TicketStatusCategory,

    @Json(name = "custom_status_id")
    val customStatusId: Long?,

    @Json(name = "via")
    val via: Via,

    @Json(name = "requester_id")
    val requesterId: Long,

    @Json(name = "description")
    val description: String?,

    @Json(name = "type")
    val type: TicketType?,

    @Json(name = "priority")
    val priority: TicketPriority?,

    @Json(name = "updated_at")
    val updatedAt: Instant,

    @Json(name = "submitter_id")
    val submitterId: Long?,

    @Json(name = "assignee_id")
    val assigneeId: Long?,

    @Json(name = "group_id")
    val groupId: Long?,

    @field:NullAsEmptyList
    @Json(name = "collaborator_ids")
    val collaboratorIds: List<Long> = emptyList(),

    @field:NullAsEmptyList
    @Json(name = "follower_ids")
    val followerIds: List<Long> = emptyList(),

    @Json(name = "problem_id")
    val problemId: Long?,

    @Json(name = "due_at")
    val dueAt: Instant?,

    @field:NullAsEmptyList
    @Json(name = "tags")
    val tags: List<String> = emptyList(),

    @field:NullAsEmptyList
    @Json(name = "custom_fields")
    val customFields: List<TicketCustomField> = emptyList(),

    @Json(name = "brand_id")
    val brandId: Long?,

    @Json(name = "ticket_form_id")
    val ticketFormId: Long?,

    @Json(name = "allow_channelback")
    val allowChannelBack: Boolean,

    @field:NullAsEmptyList
    @Json(name = "email_cc_ids")
    val emailCcIds: List<Long> = emptyList()
)
