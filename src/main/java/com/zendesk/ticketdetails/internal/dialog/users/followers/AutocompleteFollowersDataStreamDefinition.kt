/*
 * Turns autocomplete text into dialog users. query builds a search string with
 * AutocompleteFollowersQueryFactory, runs a user search on the repository and emits the matches as
 * one list. parse then maps each UserWithRoles through DialogUserMapper, and the order of the
 * search results is kept.
 */
package com.zendesk.ticketdetails.internal.dialog.users.followers

import com.zendesk.conversations.model.usersdialog.DialogUserId
import com.zendesk.repository.SupportRepository
import com.zendesk.repository.SupportRepositoryProvider
import com.zendesk.repository.fetcher.RepositoryDataStreamDefinition
import com.zendesk.repository.model.user.UserWithRoles
import com.zendesk.ticketdetails.internal.dialog.users.DialogUserMapper
import com.zendesk.usersdialog.model.DialogUser

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class AutocompleteFollowersDataStreamDefinition @Inject constructor(
    private val userMapper: DialogUserMapper,
    private val queryFactory: AutocompleteFollowersQueryFactory,
    repositoryProvider: SupportRepositoryProvider
) : RepositoryDataStreamDefinition<String, List<UserWithRoles>, List<DialogUser<DialogUserId.LongId>>>(repositoryProvider) {

    /**
     * Each collection emits exactly one list. Input that the factory rejects never reaches the
     * repository and produces an empty list instead of an error.
     */
    override fun SupportRepository.query(input: String): Flow<List<UserWithRoles>> = flow {
        val users = queryFactory.createOrNull(input)?.let { query ->
            autocompleteUsers(query)
        }
        // A null from either the factory or the search result ends up here as an empty list.
        emit(users ?: emptyList())
    }

    override fun parse(intermediate: List<UserWithRoles>): List<DialogUser<DialogUserId.LongId>> =
        intermediate.map { userWithRoles ->
            userMapper.map(userWithRoles)
        }

    private suspend fun SupportRepository.autocompleteUsers(
        query: String
    ): List<UserWithRoles>? {
        // A null data field in the search result passes through unchanged, and query turns it into
        // an empty list.
        return userRepository.searchUsers(query, 1).data
    }
}
