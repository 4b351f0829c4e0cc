/*
 * Two-valued chat conversation satisfaction score, either GOOD or BAD.
 */
package com.zendesk.repository.model.ticket

enum class ChatConversationSatisfactionScore {
    GOOD, BAD
}
