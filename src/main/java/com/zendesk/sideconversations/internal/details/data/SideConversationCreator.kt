/*
 * Builds a side conversation from the details screen's internal state and returns either the new
 * conversation's id or a typed error. The public method reads the parent ticket URI and the
 * composer text, converts the creation data with toRepositoryInput, and passes the result to the
 * private overload, which calls the repository and maps the returned thread id.
 */
package com.zendesk.sideconversations.internal.details.data

import com.zendesk.base.result.Result
import com.zendesk.repository.SupportRepositoryProvider
import com.zendesk.repository.model.exceptions.NetworkingOperationException
import com.zendesk.repository.model.sideconversation.CreateSideConversationInput
import com.zendesk.sideconversations.internal.details.state.SideConversationDetailsInternalState
import com.zendesk.sideconversations.model.SideConversationId
import com.zendesk.sideconversations.model.toTicketUri
import javax.inject.Inject

internal class SideConversationCreator @Inject constructor(
    private val repositoryProvider: SupportRepositoryProvider
) {

    suspend fun createConversation(internalState: SideConversationDetailsInternalState): Result<SideConversationId, CreateConversationError> {
        val ticketUri = internalState.parentTicketId.toTicketUri()
        val textMessage = internalState.composerValue.spannedText.value

        // Missing creation data gives InsufficientDataException, and an unsupported channel error
        // from the conversion is passed on as it is.
        return internalState.createConversationData?.let {
            val result = it.toRepositoryInput(ticketUri, textMessage)
            when (result) {
                is Result.Success -> createConversation(result.data)
                is Result.Error -> Result.Error(result.error)
            }
        } ?: Result.Error(CreateConversationError.InsufficientDataException)

    }

    private suspend fun createConversation(input: CreateSideConversationInput): Result<SideConversationId, CreateConversationError> =
        try {
            val threadId = repositoryProvider.get().sideConversationRepository.createSideConversation(input)
            Result.Success(threadId.map())
        } catch (e: NetworkingOperationException) {
            Result.Error(CreateConversationError.RepositoryRequestFailed(e))
        }
}
