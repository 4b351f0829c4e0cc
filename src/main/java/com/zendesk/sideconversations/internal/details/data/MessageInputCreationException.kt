/*
 * IllegalStateException for failures building a message input, with an optional cause.
 */
package com.zendesk.sideconversations.internal.details.data

internal class MessageInputCreationException(
    message: String,
    reason: Throwable? = null,
) : IllegalStateException(message, reason)
