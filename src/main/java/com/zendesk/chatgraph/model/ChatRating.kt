/*
 * Two-valued rating, GOOD or BAD, with no unknown value.
 */
package com.zendesk.chatgraph.model

enum class ChatRating {
    GOOD,
    BAD
}
