/*
 * Wraps the repository's side-conversation stream for one parent ticket: each emitted list becomes
 * Success, and an upstream failure ends the stream with a single Error.
 */
package com.zendesk.sideconversations.internal.sideconversationlist.data

import com.zendesk.repository.SupportRepositoryProvider
import com.zendesk.repository.model.sideconversations.SideConversation
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

internal class SideConversationsListFetcher @Inject constructor(
    private val repositoryProvider: SupportRepositoryProvider,
) {
    /**
     * The repository is obtained only when the returned flow is collected, not when fetch is
     * called.
     */
    suspend fun fetch(parentTicketId: Long): Flow<SideConversationsListFetchResult> = flow {
        val repository = repositoryProvider.get()

        repository.sideConversationsRepository
            .getSideConversations(toTicketUri(parentTicketId))
            .map<List<SideConversation>, SideConversationsListFetchResult>(SideConversationsListFetchResult::Success)
            .catch { e -> this@flow.emit(SideConversationsListFetchResult.Error(e)) }
            .collect(this)
    }

    /**
     * For ticket 42 this yields zen:ticket:42.
     */
    private fun toTicketUri(ticketId: Long): String = "zen:ticket:$ticketId"
}
