/*
 * Supplies ten MessageBubbleState variants to Compose previews. Each variant is a copy of
 * exampleMessageBubbleState that changes only the named fields: type, public, grouping position,
 * side or error.
 */
package com.zendesk.conversations.internal.bubble.message

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import com.zendesk.conversations.model.MessageType

/**
 * The list covers the plain example, outgoing and other-agent types with and without public, three
 * grouping positions, a middle bubble on the end side, and an outgoing error.
 */
internal class MessageBubbleParameterProvider : CollectionPreviewParameterProvider<MessageBubbleState>(
    listOf(
        exampleMessageBubbleState,
        exampleMessageBubbleState.copy(messageType = MessageType.Outgoing),
        exampleMessageBubbleState.copy(messageType = MessageType.Incoming.OtherAgent),
        exampleMessageBubbleState.copy(messageType = MessageType.Outgoing, public = false),
        exampleMessageBubbleState.copy(messageType = MessageType.Incoming.OtherAgent, public = false),
        exampleMessageBubbleState.copy(firstInGroup = false, lastInGroup = false),
        exampleMessageBubbleState.copy(lastInGroup = false),
        exampleMessageBubbleState.copy(firstInGroup = false),
        exampleMessageBubbleState.copy(firstInGroup = false, lastInGroup = false, placedOnStartSide = false),
        exampleMessageBubbleState.copy(messageType = MessageType.Outgoing, error = true),
    )
)
