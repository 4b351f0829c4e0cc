/*
 * Flags for one bubble: type, public, grouping position, start side and error.
 */
package com.zendesk.conversations.internal.bubble.message

import com.zendesk.conversations.model.MessageType

internal data class MessageBubbleState(
    val messageType: MessageType,
    val public: Boolean,
    val firstInGroup: Boolean,
    val lastInGroup: Boolean,
    val placedOnStartSide: Boolean,
    val error: Boolean,
)
