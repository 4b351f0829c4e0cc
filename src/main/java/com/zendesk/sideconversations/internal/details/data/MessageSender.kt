/*
 * Sends the composer's text as a reply in a side conversation and reports the outcome as a Result
 * instead of throwing. The public method takes the text from the internal state, the middle
 * overload builds an input from the conversation's last message, and the last overload calls the
 * repository. Only email conversations get an input.
 */
package com.zendesk.sideconversations.internal.details.data

import com.zendesk.base.result.Result
import com.zendesk.repository.model.exceptions.NetworkingOperationException
import com.zendesk.repository.model.sideconversation.SendThreadMessageInput
import com.zendesk.repository.model.sideconversation.SideConversation
import com.zendesk.repository.model.sideconversation.lastMessage
import com.zendesk.repository.SupportRepositoryProvider
import com.zendesk.sideconversations.internal.details.state.SideConversationDetailsInternalState
import javax.inject.Inject

internal class MessageSender @Inject constructor(
    private val repositoryProvider: SupportRepositoryProvider,
) {
    suspend fun sendMessage(
        internalState: SideConversationDetailsInternalState,
        sideConversation: SideConversation,
    ): Result<Unit, SendMessageError> {
        // Passes the plain string value of the spanned text, which ends up unchanged as the HTML
        // body of the email input.
        return sendMessage(sideConversation, newMessage = internalState.composerValue.spannedText.value)
    }
    private suspend fun sendMessage(
        sideConversation: SideConversation,
        newMessage: String,
    ): Result<Unit, SendMessageError> {
        val lastMessage = sideConversation.lastMessage
        // Both the if and the when are expressions: every branch but EMAIL returns early, so input
        // is only assigned for email conversations that have a last message.
        val input = if (lastMessage == null) {
            return Result.Error(SendMessageError.NoMessagesInConversation)
        } else when (sideConversation.channel) {
            SideConversation.ThreadChannel.EMAIL -> createSendEmailMessageInput(
                sideConversation = sideConversation,
                message = newMessage,
                lastMessage = lastMessage,
            )
            SideConversation.ThreadChannel.CHILD_TICKET,
            SideConversation.ThreadChannel.SLACK,
            SideConversation.ThreadChannel.TEAMS,
            -> return Result.Error(SendMessageError.UnsupportedChannel)
        }
        return sendMessage(input)
    }

    private suspend fun sendMessage(input: SendThreadMessageInput): Result<Unit, SendMessageError> {
        return try {
            // Only NetworkingOperationException becomes an error result; any other exception from
            // the repository propagates to the caller.
            repositoryProvider.get().sideConversationRepository.sendMessage(input)
            Result.Success(Unit)
        } catch (e: NetworkingOperationException) {
            Result.Error(SendMessageError.RepositoryRequestFailed(e))
        }
    }
}
