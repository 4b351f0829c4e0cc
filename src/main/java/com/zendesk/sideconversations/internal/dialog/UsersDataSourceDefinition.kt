/*
 * Defines a repository data stream that turns a list of string user ids into dialog users. query
 * asks the side-conversation user repository for those ids and yields the repository users, which
 * parse converts through DialogUserMapper.
 */
package com.zendesk.sideconversations.internal.dialog

import com.zendesk.conversations.model.usersdialog.DialogUserId
import com.zendesk.repository.SupportRepository
import com.zendesk.repository.SupportRepositoryProvider
import com.zendesk.repository.fetcher.RepositoryDataStreamDefinition
import com.zendesk.repository.model.sideconversation.SideConversation
import com.zendesk.usersdialog.model.DialogUser
import jakarta.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class UsersDataSourceDefinition @Inject constructor(
    repositoryProvider: SupportRepositoryProvider,
    private val userMapper: DialogUserMapper,
) : RepositoryDataStreamDefinition<List<DialogUserId.StringId>, List<SideConversation.User>, List<DialogUser<DialogUserId.StringId>>>(repositoryProvider) {

    /**
     * Ids are unwrapped to their raw string values for the lookup, and a null emission becomes an
     * empty list so that parse never receives null.
     */
    override fun SupportRepository.query(input: List<DialogUserId.StringId>): Flow<List<SideConversation.User>> = sideConversationUserRepository
        .getUsersFlowById(input.map { it.value }).map { it ?: emptyList() }

    /**
     * The output matches the repository list one to one, in the same order, with no filtering or
     * de-duplication.
     */
    override fun parse(intermediate: List<SideConversation.User>): List<DialogUser<DialogUserId.StringId>> = intermediate
        .map { userMapper.map(it) }
}
