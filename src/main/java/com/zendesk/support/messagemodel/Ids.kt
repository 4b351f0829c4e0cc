package com.zendesk.support.messagemodel

/** Id of a conversation event. */
data class EventId(val id: String)

/** Id of a message; an event that is itself a message shares its id. */
data class MessageId(val id: String)

/** Id of an attachment. */
data class AttachmentId(val id: String)

/** An event that carries a single attachment uses its own id as the attachment's id. */
fun EventId.asAttachmentId(): AttachmentId = AttachmentId(id)

fun EventId.asMessageId(): MessageId = MessageId(id)
