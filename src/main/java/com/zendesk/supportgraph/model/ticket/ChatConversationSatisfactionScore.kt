/*
 * Two-valued satisfaction rating for a chat conversation.
 */
package com.zendesk.supportgraph.model.ticket

enum class ChatConversationSatisfactionScore {
    GOOD,
    BAD,
}
