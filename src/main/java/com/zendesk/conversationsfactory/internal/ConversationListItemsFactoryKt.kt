@file:JvmName("ConversationListItemsFactoryKt")

package com.zendesk.conversationsfactory.internal

import com.zendesk.conversations.model.ConversationItem
import com.zendesk.conversations.model.ConversationItem.GroupsSeparator
import com.zendesk.conversations.model.ConversationItem.MessagesSeparator

/**
 * Whether a duplicated list key for this item should be reported. Only messages and
 * timestamps are reported; separators are expected to repeat.
 */
internal fun ConversationItem.shouldLogErrorWhenDuplicated() = when(this) {
    is ConversationItem.Message -> true
    is ConversationItem.Timestamp -> true
    // Every group is preceded by a timestamp or a GroupsSeparator, and the list ends with one, so
    // this separator normally repeats.
    GroupsSeparator -> false
    // One follows each message except the last in its group, so it repeats in any group of two or
    // more.
    MessagesSeparator -> false
}
