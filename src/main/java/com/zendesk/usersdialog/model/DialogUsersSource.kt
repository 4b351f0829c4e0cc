package com.zendesk.usersdialog.model

import com.zendesk.base.result.Result
import com.zendesk.conversations.model.usersdialog.DialogUserId
import com.zendesk.repository.fetcher.DataSourceState
import com.zendesk.repository.fetcher.FetchingError
import kotlinx.coroutines.flow.Flow

/**
 * Protocol of entity that provide a way of obtaining [DialogUser].
 */
public interface DialogUsersSource<Id : DialogUserId> {
    /**
     * [Flow] by calling this function asks for user data.
     *
     * This function allows you to customize fetching users from any source.
     *
     * @param [userIds] list of user ids for which data are requested.
     */
    public fun fetchUsers(
        userIds: List<Id>
    ): Flow<DataSourceState<List<DialogUser<Id>>, FetchingError>>

    /**
     * [Flow] by calling this function asks for autocompleted user data.
     *
     * This function allows you to customize fetching users from any source and handling with the error.
     *
     * @param [query] A search term that is used to autocomplete users.
     */
    public fun autocompleteUsers(
        query: String
    ): Flow<Result<List<DialogUser<Id>>, FetchingError>>
}
