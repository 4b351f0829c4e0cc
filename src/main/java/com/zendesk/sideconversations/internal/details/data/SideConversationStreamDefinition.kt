package com.zendesk.sideconversations.internal.details.data

import com.zendesk.repository.SupportRepository
import com.zendesk.repository.SupportRepositoryProvider
import com.zendesk.repository.fetcher.RepositoryDataStreamDefinition
import com.zendesk.repository.model.sideconversation.SideConversation
import com.zendesk.sideconversations.model.SideConversationId
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

internal class SideConversationStreamDefinition @Inject constructor(
    repositoryProvider: SupportRepositoryProvider
) : RepositoryDataStreamDefinition<SideConversationId, SideConversation?, SideConversation>(repositoryProvider) {
    /**
     * The repository is queried by the raw value of the SideConversationId.
     */
    override fun query(
        supportRepository: SupportRepository,
        input: SideConversationId
    ): Flow<SideConversation?> =
        supportRepository.sideConversationRepository.getSideConversation(input.value)

    /**
     * A null emission throws NullPointerException here, so the query must emit non-null values for
     * this id.
     */
    override fun parse(intermediate: SideConversation?): SideConversation = intermediate!!
}
