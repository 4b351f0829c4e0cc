/*
 * Supplies the side conversations list data: a ticket id becomes a ticket URI, the repository is
 * queried for that ticket's side conversations, and the results pass through unchanged.
 */
package com.zendesk.sideconversations.internal.sideconversationlist.data

import com.zendesk.repository.SupportRepository
import com.zendesk.repository.SupportRepositoryProvider
import com.zendesk.repository.fetcher.RepositoryDataStreamDefinition
import com.zendesk.repository.model.sideconversation.SideConversation
import com.zendesk.sideconversations.model.TicketId
import com.zendesk.sideconversations.model.toTicketUri

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

internal class SideConversationListStreamDefinition @Inject constructor(
    repositoryProvider: SupportRepositoryProvider,
) : RepositoryDataStreamDefinition<TicketId, List<SideConversation>, List<SideConversation>>(repositoryProvider) {
    /**
     * Null emissions are dropped, so collectors only receive lists, which may be empty.
     */
    override fun SupportRepository.query(input: TicketId): Flow<List<SideConversation>> =
        sideConversationRepository.getSideConversations(input.toTicketUri()).filterNotNull()

    /**
     * This is an identity step, because the intermediate and output types are the same list.
     */
    override fun parse(intermediate: List<SideConversation>): List<SideConversation> = intermediate
}
