/*
 * Maps the generated CHAT_RATING to ChatRating, throwing IllegalStateException for an unrecognised
 * value.
 */
package com.zendesk.chatgraph.model

import type.CHAT_RATING

internal fun CHAT_RATING.toInternalType(): ChatRating =
    when (this) {
        CHAT_RATING.GOOD -> ChatRating.GOOD
        CHAT_RATING.BAD -> ChatRating.BAD
        CHAT_RATING.UNKNOWN__ -> throw IllegalStateException("ChatRating can be either good or bad")
    }
