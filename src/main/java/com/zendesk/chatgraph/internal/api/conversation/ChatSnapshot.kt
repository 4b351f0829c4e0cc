/*
 * Wraps one conversation snapshot so it can be passed as a single chat value.
 */
package com.zendesk.chatgraph.internal.api.conversation

internal data class ChatSnapshot(val conversationSnapshot: ConversationSnapshot)
