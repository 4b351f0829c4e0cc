/*
 * An IllegalStateException raised when a list key appears twice; its message and cause are both
 * optional.
 */
package com.zendesk.conversationsfactory.internal

class DuplicatedListKeyException(
    message: String? = null,
    cause: Throwable? = null
) : IllegalStateException(message, cause)
