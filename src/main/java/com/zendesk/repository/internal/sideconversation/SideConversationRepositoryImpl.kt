/*
 * Implements the side-conversation repository over the collaboration client's thread API. Queries
 * and creation pass a client call and a mapper to apiCall or liveApiCall. Creation then takes only
 * the first value those produce. Sending a message calls the client directly and throws on error
 * instead of returning a Result.
 */
package com.zendesk.repository.internal.sideconversation

import com.zendesk.android.collaborationapiclient.CollaborationClient
import com.zendesk.android.collaborationapiclient.model.ThreadListResult
import com.zendesk.android.collaborationapiclient.model.ThreadResult
import com.zendesk.base.result.Result
import com.zendesk.repository.SideConversationRepository
import com.zendesk.repository.internal.apiCall
import com.zendesk.repository.internal.liveApiCall
import com.zendesk.repository.internal.toNetworkingOperationException
import com.zendesk.repository.model.sideconversation.CreateSideConversationInput
import com.zendesk.repository.model.sideconversation.SendThreadMessageInput
import kotlinx.coroutines.flow.first

internal class SideConversationRepositoryImpl(
    private val client: CollaborationClient,
    private val threadListMapper: ThreadListMapper,
    private val threadMapper: ThreadMapper,
    private val createThreadMapper: CreateThreadMapper,
) : SideConversationRepository {
    /**
     * ThreadListMapper.mapResult wraps the list, possibly null, in a success.
     */
    override fun getSideConversations(parentTicketUri: String) =
        apiCall(
            call = { client.threadApi.queryThreadList(parentTicketUri) },
            mapper = { result: ThreadListResult -> threadListMapper.mapResult(result) }
        )

    /**
     * Unlike the list query, a single thread goes through liveApiCall.
     */
    override fun getSideConversation(threadId: String) =
        liveApiCall(
            call = { client.threadApi.queryThread(threadId) },
            mapper = { result: ThreadResult -> threadMapper.mapResult(result) }
        )

    /**
     * Suspends until the apiCall flow emits its first value, so the caller gets one result, and a
     * missing thread id arrives as an error.
     */
    override suspend fun createSideConversation(
        input: CreateSideConversationInput
    ) = apiCall(
            call = { createThread(input) },
            mapper = { createThreadMapper.map(it) }
        )
        .first()

    /**
     * Returns Unit on success; a Result.Error is converted and thrown, so callers must catch it
     * rather than inspect a result.
     */
    override suspend fun sendMessage(
        input: SendThreadMessageInput
    ) = when (input) {
        is SendThreadMessageInput.Email -> client.threadApi.sendEmailMessage(
            threadId = input.threadId,
            messageBodyHtml = input.messageBodyHtml,
            recipientsIds = input.recipientsIds,
            ccs = input.ccs,
            bccs = input.bccs,
            messageToReplyToId = input.messageToReplyToId
        )
    }.let { result ->
        when (result) {
            is Result.Error -> throw result.error.toNetworkingOperationException()
            is Result.Success -> {}
        }
    }

    /**
     * Copies the email input fields one to one onto createEmailThread.
     */
    private suspend fun createThread(
        input: CreateSideConversationInput
    ) = when (input) {
        is CreateSideConversationInput.Email -> client.threadApi.createEmailThread(
            parentTicketUri = input.parentTicketUri,
            subject = input.subject,
            messageBodyHtml = input.messageBodyHtml,
            recipientsIds = input.recipientsIds,
            ccs = input.ccs,
            bccs = input.bccs
        )
    }
}
