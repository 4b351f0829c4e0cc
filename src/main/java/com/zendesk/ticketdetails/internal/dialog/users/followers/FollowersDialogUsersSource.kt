/*
 * Serves the followers users dialog through two paths that share one Fetcher. The first looks up
 * known users by id through UsersDataSourceDefinition. The second searches by free text through
 * AutocompleteFollowersDataStreamDefinition. The id path goes through fetcher.dataSource and
 * yields DataSourceState values. The search path goes through fetcher.fetch and yields Result
 * values. Both paths report failures as FetchingError.
 */
package com.zendesk.ticketdetails.internal.dialog.users.followers

import com.zendesk.base.result.Result
import com.zendesk.conversations.model.usersdialog.DialogUserId
import com.zendesk.repository.fetcher.Fetcher
import com.zendesk.repository.fetcher.DataSourceState
import com.zendesk.repository.fetcher.FetchingError
import com.zendesk.repository.fetcher.dataSource
import com.zendesk.ticketdetails.internal.dialog.users.UsersDataSourceDefinition
import com.zendesk.usersdialog.model.DialogUser
import com.zendesk.usersdialog.model.DialogUsersSource

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

internal class FollowersDialogUsersSource @Inject constructor(
    private val fetcher: Fetcher,
    private val usersStreamDefinition: UsersDataSourceDefinition,
    private val autocompleteStreamDefinition: AutocompleteFollowersDataStreamDefinition
) : DialogUsersSource<DialogUserId.LongId> {

    override fun fetchUsers(
        userIds: List<DialogUserId.LongId>
    ): Flow<DataSourceState<List<DialogUser<DialogUserId.LongId>>, FetchingError>> {
        return fetcher.dataSource(usersStreamDefinition, userIds)
    }

    override fun autocompleteUsers(query: String): Flow<Result<List<DialogUser<DialogUserId.LongId>>, FetchingError>> {
        // The query string is passed on unchanged. Trimming, validation and the role filter all
        // happen inside the stream definition.
        return fetcher.fetch(autocompleteStreamDefinition, query)
    }
}
