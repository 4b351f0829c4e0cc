/*
 * Pairs each conversation item with a list key made of its kind and identity plus a count of
 * earlier items with the same base key. Items that share a base key therefore still get different
 * keys. Repeats are reported to the crash logger for messages and timestamps only.
 */
package com.zendesk.conversationsfactory.internal

import com.zendesk.base.CrashlyticsLogger
import com.zendesk.conversations.model.ConversationItem
import com.zendesk.conversations.model.ConversationItem.GroupsSeparator
import com.zendesk.conversations.model.ConversationItem.MessagesSeparator
import com.zendesk.conversations.model.ConversationListItem
import com.zendesk.conversations.model.MessageContent
import javax.inject.Inject

class ConversationListItemsFactory @Inject constructor(
    private val crashlyticsLogger: CrashlyticsLogger,
) {

    fun create(
        items: List<ConversationItem>
    ): List<ConversationListItem> {
        val duplicatesCount = mutableMapOf<String, Int>()
        return items.map { item ->
            val baseKey = getBaseKey(item)
            // The remapping yields 0 the first time a key is seen and adds one after that, never
            // null, so the !! holds. Two timestamps formatted as 10:00 get timestamp/10:00/0 and
            // timestamp/10:00/1, and only the second is reported.
            duplicatesCount.compute(baseKey) { _, count -> count?.plus(1) ?: 0 }!!.let { duplicateCount ->
                if (duplicateCount > 0 && item.shouldLogErrorWhenDuplicated()) {
                    crashlyticsLogger.recordException(DuplicatedListKeyException("List contains message with duplicated id."))
                }
                ConversationListItem(
                    key = "${getBaseKey(item)}/$duplicateCount",
                    content = item
                )
            }
        }
    }

    private fun getBaseKey(
        item: ConversationItem
    ): String = when (item) {
        is ConversationItem.Message -> "message/${item.message.metadata.eventId}/${getTypeKeySuffix(item.message.content)}"
        is ConversationItem.Timestamp -> "timestamp/${item.formattedTimestamp.formattedTimestamp}"
        // Separators have constant base keys, so their keys differ only by count, as in
        // groupsSeparator/0 and groupsSeparator/1.
        GroupsSeparator -> "groupsSeparator"
        MessagesSeparator -> "messagesSeparator"
    }

    private fun getTypeKeySuffix(content: MessageContent): String =
        // Suffix tells apart messages sharing an eventId but holding different kinds of content
        when (content) {
            is MessageContent.File -> "file/${content.state.attachmentId}"
            is MessageContent.Image -> "image/${content.attachmentId}/${content.contentResource}"
            is MessageContent.Text -> "text/${content.timestamp.epochSecond}"
            is MessageContent.Audio -> "audio/${content.state.recordingId}"
        }
}
