/*
 * Sealed set of reasons sending a message can fail, each with a Throwable cause: two fixed cases
 * hold a MessageInputCreationException with a set message, and a repository failure keeps its own
 * exception.
 */
package com.zendesk.sideconversations.internal.details.data

import com.zendesk.repository.model.exceptions.NetworkingOperationException

internal sealed class SendMessageError(open val cause: Throwable) {
    data object UnsupportedChannel : SendMessageError(
        MessageInputCreationException("Unsupported channel"),
    )

    data object NoMessagesInConversation : SendMessageError(
        MessageInputCreationException("No messages in conversation"),
    )

    data class RepositoryRequestFailed(val error: NetworkingOperationException) : SendMessageError(error)
}
