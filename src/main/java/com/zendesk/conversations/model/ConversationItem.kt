/*
 * Models the rows of a conversation list: a message, a formatted timestamp, or one of two
 * separator kinds.
 */
package com.zendesk.conversations.model

import com.zendesk.android.datetimeformatter.timestampformatter.model.FormattedTimestamp

sealed class ConversationItem {

    data class Message(
        val message: MessageState
    ) : ConversationItem()

    data class Timestamp(
        val formattedTimestamp: FormattedTimestamp
    ) : ConversationItem()

    /**
     * Data objects, so each separator kind compares equal to itself.
     */
    data object GroupsSeparator : ConversationItem()

    data object MessagesSeparator : ConversationItem()
}
