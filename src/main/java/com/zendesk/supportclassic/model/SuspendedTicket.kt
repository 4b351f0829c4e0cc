/*
 * Holds one suspended ticket as JSON presents it, mapping snake_case keys to Kotlin properties.
 * SuspendedTicketJsonAdapter reads and writes it, and SuspendedTicketAuthorJsonAdapter handles the
 * nested author.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zendesk.jsonadapters.NullAsEmptyList
import java.time.Instant

/**
 * A missing nullable key reads as null. Attachments is the only property with a default, so it is
 * the only non-null key the JSON may leave out.
 */
@JsonClass(generateAdapter = true)
data class SuspendedTicket(
    @Json(name = "id") val id: Long,
    @Json(name = "subject") val subject: String?,
    @Json(name = "content") val content: String?,
    @Json(name = "cause") val cause: String,
    @Json(name = "message_id") val messageId: String?,
    @Json(name = "created_at") val createdAt: Instant,
    @Json(name = "updated_at") val updatedAt: Instant,
    @Json(name = "recipient") val recipient: String,
    @Json(name = "attachments") @NullAsEmptyList val attachments: List<Attachment> = emptyList(),
    @Json(name = "author") val author: SuspendedTicketAuthor
)
