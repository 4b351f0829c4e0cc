/*
 * IllegalStateException for conversation-creation failures, with an optional cause.
 */
package com.zendesk.sideconversations.internal.details.data

internal class CreateConversationException(
    message: String,
    reason: Throwable? = null,
) : IllegalStateException(message, reason)
