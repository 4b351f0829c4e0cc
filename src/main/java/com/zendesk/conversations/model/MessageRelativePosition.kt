package com.zendesk.conversations.model

/**
 * Information about the position of this message relative to messages surrounding it.
 *
 * [isFirstInGroup] Whether this message is the first message of its group.
 * [isInLastGroup] Whether this message is in the last group.
 * [isLastInGroup] Whether this message is the last message of its group.
 */
data class MessageRelativePosition(
    val isFirstInGroup: Boolean,
    val isInLastGroup: Boolean,
    val isLastInGroup: Boolean,
)
