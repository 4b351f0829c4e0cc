/*
 * Holds one chat message: its text, optional event and message ids, index and source.
 */
package com.zendesk.chatgraph.model

import com.zendesk.support.messagemodel.EventId
import com.zendesk.support.messagemodel.MessageId

data class Message(
    val id: EventId?,
    val message: String,
    val messageId: MessageId?,
    val index: Int,
    val source: ChatMessageSourceType
)
