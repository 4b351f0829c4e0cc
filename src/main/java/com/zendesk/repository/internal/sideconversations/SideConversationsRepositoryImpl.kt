/*
 * Exposes side conversations as cold flows. Each collection queries the collaboration client,
 * passes the response through resultOrThrow with a mapper, and emits one mapped value.
 */
package com.zendesk.repository.internal.sideconversations

import com.zendesk.android.collaborationapiclient.CollaborationClient
import com.zendesk.repository.SideConversationsRepository
import com.zendesk.repository.internal.resultOrThrow
import com.zendesk.repository.model.sideconversations.SideConversation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class SideConversationsRepositoryImpl(
    private val client: CollaborationClient,
    private val threadListMapper: ThreadListMapper,
    private val threadMapper: ThreadMapper
) : SideConversationsRepository {
    override fun getSideConversations(parentTicketUri: String): Flow<List<SideConversation>> = flow {
        val response = client.threadApi.queryThreadList(parentTicketUri)
        val threads = response.resultOrThrow {
            // A null entity gives null threads, which the list mapper turns into an empty list
            // rather than an error.
            threadListMapper.map(it.data.threadListData.threadListViewer.entity?.threads)
        }
        // Exactly one list is emitted, then the flow completes; a new collection sends a new
        // query.
        emit(threads)
    }

    override fun getThread(threadId: String): Flow<SideConversation> = flow {
        val response = client.threadApi.queryThread(threadId)
        val thread = response.resultOrThrow {
            threadMapper.map(it.data.threadData.threadViewer.thread)
        }
        emit(thread)
    }
}
