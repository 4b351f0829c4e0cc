package com.zendesk.repository.model.ticket

/**
 * The content of a message: its optional text and the type of that text.
 */
data class MessageContent(val text: String?, val contentType: MessageContentType)
