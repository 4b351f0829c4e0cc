/*
 * Defines a repository data stream that loads users by id for the dialog. query asks the user
 * repository for a flow of users matching the ids, and parse maps each result through the shared
 * mapper.
 */
package com.zendesk.ticketdetails.internal.dialog.users

import com.zendesk.conversations.model.usersdialog.DialogUserId
import com.zendesk.repository.SupportRepository
import com.zendesk.repository.SupportRepositoryProvider
import com.zendesk.repository.fetcher.RepositoryDataStreamDefinition
import com.zendesk.repository.model.user.UserWithRoles
import com.zendesk.usersdialog.model.DialogUser
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

internal class UsersDataSourceDefinition @Inject constructor(
    repositoryProvider: SupportRepositoryProvider,
    private val userMapper: DialogUserMapper,
) : RepositoryDataStreamDefinition<List<DialogUserId.LongId>, List<UserWithRoles>, List<DialogUser<DialogUserId.LongId>>>(
    repositoryProvider = repositoryProvider,
) {

    override fun SupportRepository.query(input: List<DialogUserId.LongId>): Flow<List<UserWithRoles>> {
        // The wrapped ids are unboxed into a LongArray and spread into the vararg parameter, so
        // LongId(5) and LongId(9) become userIds 5 and 9.
        return userRepository.getUsersFlowByIds(userIds = *input.map { it.value }.toLongArray())
    }

    override fun parse(intermediate: List<UserWithRoles>): List<DialogUser<DialogUserId.LongId>> {
        return intermediate.map { userMapper.map(it) }
    }
}
