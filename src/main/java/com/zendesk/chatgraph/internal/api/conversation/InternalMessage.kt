/*
 * Holds one chat message's text with its author, optional message id, integer index and source;
 * ChatMessage events wrap it and take actorId from it.
 */
package com.zendesk.chatgraph.internal.api.conversation

import com.zendesk.chatgraph.model.ChatMessageSourceType
import com.zendesk.support.messagemodel.EventId
import com.zendesk.support.messagemodel.MessageId

internal data class InternalMessage(
    val id: EventId,
    val actorId: String,
    val actorDisplayName: String,
    val message: String,
    val messageId: MessageId?,
    val index: Int,
    val source: ChatMessageSourceType,
)
