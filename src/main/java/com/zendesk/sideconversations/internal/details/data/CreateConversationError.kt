/*
 * Sealed set of reasons creating a conversation can fail, each with a Throwable cause: two fixed
 * cases wrap a CreateConversationException with a set message, and a repository failure keeps its
 * own exception.
 */
package com.zendesk.sideconversations.internal.details.data

import com.zendesk.repository.model.exceptions.NetworkingOperationException

internal sealed class CreateConversationError(open val cause: Throwable) {
    data object InsufficientDataException : CreateConversationError(
        CreateConversationException("Not enough data to create conversation"),
    )

    data object UnsupportedChannel : CreateConversationError(
        CreateConversationException("Unsupported channel"),
    )

    data class RepositoryRequestFailed(val error: NetworkingOperationException) : CreateConversationError(error)
}
