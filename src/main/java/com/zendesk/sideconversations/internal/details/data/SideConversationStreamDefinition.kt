/*
 * Supplies the repository stream for a single side conversation, keyed by SideConversationId, to
 * the shared RepositoryDataStreamDefinition machinery. query unwraps the id to the value the
 * repository expects and drops null emissions, so parse receives only loaded conversations.
 * Because the intermediate and output types are the same, parse needs no conversion.
 */
package com.zendesk.sideconversations.internal.details.data

import com.zendesk.repository.SupportRepository
import com.zendesk.repository.SupportRepositoryProvider
import com.zendesk.repository.fetcher.RepositoryDataStreamDefinition
import com.zendesk.repository.model.sideconversation.SideConversation
import com.zendesk.sideconversations.model.SideConversationId
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

internal class SideConversationStreamDefinition @Inject constructor(
    repositoryProvider: SupportRepositoryProvider
) : RepositoryDataStreamDefinition<SideConversationId, SideConversation, SideConversation>(repositoryProvider) {
    override fun SupportRepository.query(input: SideConversationId): Flow<SideConversation> =
        sideConversationRepository.getSideConversation(input.sideConversationId).filterNotNull()

    /**
     * Null emissions (no such conversation yet) are skipped by the query, so each value passes
     * through.
     */
    override fun parse(intermediate: SideConversation): SideConversation = intermediate
}
