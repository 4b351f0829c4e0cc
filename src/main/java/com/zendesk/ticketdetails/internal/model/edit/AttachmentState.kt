/*
 * Pairs a numeric id with an attachment's content during editing.
 */
package com.zendesk.ticketdetails.internal.model.edit

internal data class AttachmentState(
    val id: Long,
    val content: AttachmentContent
)
