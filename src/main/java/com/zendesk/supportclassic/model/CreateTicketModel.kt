/*
 * Holds the fields sent to create a ticket, and each @Json annotation maps a property to its
 * snake_case key, for example statusCategory to "status". Only comment is required. Every other
 * property defaults to null, so callers can set just the fields they need.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.Instant

/**
 * Whether null properties are written as JSON null or left out depends on the JsonWriter's
 * serializeNulls setting, not on this class. dueAt needs an Instant adapter registered on the
 * Moshi instance.
 */
@JsonClass(generateAdapter = true)
data class CreateTicketModel(
  @Json(name = "status")
  val statusCategory: TicketStatusCategory? = null,
  @Json(name = "custom_status_id")
  val customStatusId: Long? = null,
  @Json(name = "type")
  val type: TicketType? = null,
  @Json(name = "subject")
  val subject: String? = null,
  @Json(name = "description")
  val description: String? = null,
  @Json(name = "priority")
  val priority: TicketPriority? = null,
  @Json(name = "requester_id")
  val requesterId: Long? = null,
  @Json(name = "submitter_id")
  val submitterId: Long? = null,
  @Json(name = "assignee_id")
  val assigneeId: Long? = null,
  @Json(name = "follower_ids")
  val followerIds: List<Long>? = null,
  @Json(name = "email_ccs")
  val emailCcs: List<EmailCcChange>? = null,
  @Json(name = "due_at")
  val dueAt: Instant? = null,
  @Json(name = "tags")
  val tags: List<String>? = null,
  @Json(name = "custom_fields")
  val customFields: List<TicketCustomField>? = null,
  @Json(name = "comment")
  val comment: Comment,
  @Json(name = "group_id")
  val groupId: Long? = null,
  @Json(name = "brand_id")
  val brandId: Long? = null,
  @Json(name = "ticket_form_id")
  val ticketFormId: Long? = null,
  @Json(name = "problem_id")
  val problemId: Long? = null,
  @Json(name = "collaborators")
  val collaborators: List<Any>? = null,
  @Json(name = "macro_ids")
  val macroIds: List<Long>? = null,
)
