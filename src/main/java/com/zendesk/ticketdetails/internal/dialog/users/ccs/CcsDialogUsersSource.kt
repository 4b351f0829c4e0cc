/*
 * Gives the CCs users dialog two data paths through the shared Fetcher. One resolves known user
 * ids to dialog users, and the other searches users as text is typed. Each path hands a stream
 * definition and its input to the fetcher and returns a flow.
 */
package com.zendesk.ticketdetails.internal.dialog.users.ccs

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

internal class CcsDialogUsersSource @Inject constructor(
    private val fetcher: Fetcher,
    private val usersStreamDefinition: UsersDataSourceDefinition,
    private val autocompleteStreamDefinition: AutocompleteCcsDataStreamDefinition,
) : DialogUsersSource<DialogUserId.LongId> {

    override fun fetchUsers(userIds: List<DialogUserId.LongId>): Flow<DataSourceState<List<DialogUser<DialogUserId.LongId>>, FetchingError>> {
        // Lookup by id goes through dataSource rather than fetch, so callers observe a
        // DataSourceState instead of a plain Result.
        return fetcher.dataSource(
            usersStreamDefinition,
            userIds,
        )
    }

    override fun autocompleteUsers(query: String): Flow<Result<List<DialogUser<DialogUserId.LongId>>, FetchingError>> {
        // The query is passed unchanged. Blank text is handled inside the autocomplete definition,
        // which emits an empty list.
        return fetcher.fetch(
            definition = autocompleteStreamDefinition,
            input = query,
        )
    }
}
