/*
 * Supplies users for the side-conversation CCs dialog. fetchUsers passes the requested ids and the
 * shared users stream definition to the fetcher's dataSource, while autocompleteUsers ignores its
 * query. Apart from the dialog it is bound to, it behaves exactly like the recipients source.
 */
package com.zendesk.sideconversations.internal.dialog.ccs

import com.zendesk.base.result.Result
import com.zendesk.conversations.model.usersdialog.DialogUserId
import com.zendesk.repository.fetcher.Fetcher
import com.zendesk.repository.fetcher.FetchingError
import com.zendesk.repository.fetcher.dataSource
import com.zendesk.sideconversations.internal.dialog.UsersDataSourceDefinition
import com.zendesk.usersdialog.model.DialogUser
import com.zendesk.usersdialog.model.DialogUsersSource
import jakarta.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

internal class CcsDialogUsersSource @Inject constructor(
    private val fetcher: Fetcher,
    private val usersStreamDefinition: UsersDataSourceDefinition,
) : DialogUsersSource<DialogUserId.StringId> {

    /**
     * The return type is inferred from dataSource, and the ids are passed unchanged as the stream
     * input.
     */
    override fun fetchUsers(userIds: List<DialogUserId.StringId>) = fetcher
        .dataSource(usersStreamDefinition, userIds)

    override fun autocompleteUsers(query: String) : Flow<Result<List<DialogUser<DialogUserId.StringId>>, FetchingError>> =
        // no autocomplete; always emits an empty result
        flowOf(Result.Success(emptyList()))

}
