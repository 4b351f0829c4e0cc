/*
 * Holds one emission of the combined event and state streams; a field is null until its stream
 * delivers a real value.
 */
package com.zendesk.chatgraph.internal.api.conversation.provider

import com.zendesk.chatgraph.internal.api.conversation.ChatState
import com.zendesk.chatgraph.internal.api.conversation.InternalEvent

internal data class CombinedData(
    val event: InternalEvent?,
    val chatState: ChatState?
)
