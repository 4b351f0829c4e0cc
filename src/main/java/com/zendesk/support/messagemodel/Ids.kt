/*
 * Typed string wrappers for conversation event, message and attachment ids, so the three kinds
 * cannot be swapped by mistake, plus conversions from an event id.
 */
package com.zendesk.support.messagemodel

/** Id of a conversation event. */
data class EventId(val id: String)

/** Id of a message; an event that is itself a message shares its id. */
data class MessageId(val id: String)

/** Id of an attachment; it reads as the id itself (a stored file's name carries it). */
data class AttachmentId(val id: String) {
    override fun toString() = id
}

/** An event that carries a single attachment uses its own id as the attachment's id. */
fun EventId.asAttachmentId(): AttachmentId = AttachmentId(id)

/**
 * Wraps the same string again with no lookup.
 */
fun EventId.asMessageId(): MessageId = MessageId(id)
