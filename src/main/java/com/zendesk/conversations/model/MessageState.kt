/*
 * Joins one message's metadata and its content into a single value.
 */
package com.zendesk.conversations.model

data class MessageState(
    val metadata: MessageMetadata,
    val content: MessageContent,
)
