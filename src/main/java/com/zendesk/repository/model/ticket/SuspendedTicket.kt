/*
 * Immutable record of a suspended ticket: subject, content and messageId may be null, while cause,
 * recipient, both timestamps and author are always set.
 */
package com.zendesk.repository.model.ticket

import com.zendesk.repository.model.attachment.Attachment
import java.time.Instant

data class SuspendedTicket(
    val id: Long,
    val subject: String?,
    val content: String?,
    val cause: String,
    val messageId: String?,
    val createdAt: Instant,
    val updatedAt: Instant,
    val recipient: String,
    val attachments: List<Attachment>,
    val author: SuspendedTicketAuthor,
)
