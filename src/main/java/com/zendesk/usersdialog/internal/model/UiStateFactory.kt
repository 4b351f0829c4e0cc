/*
 * Builds the dialog's UI state from the view model's internal state, using the query, the selected
 * user ids, the user limit, the last full load result and the autocomplete result. Button flags
 * depend on how many users are selected compared with the limit. The content shown is chosen in
 * stages: with no load result it is Empty, with a blank query it is the loaded list, and otherwise
 * it comes from the autocomplete result. Every list of users is turned into items by the injected
 * UserItemFactory and then sorted by display name. The class holds no state of its own, so each
 * call to create depends only on its arguments.
 */
package com.zendesk.usersdialog.internal.model

import com.zendesk.base.result.Result
import com.zendesk.conversations.model.usersdialog.DialogUserId
import com.zendesk.repository.fetcher.FetchingError
import com.zendesk.usersdialog.internal.UsersDialogViewModel
import com.zendesk.usersdialog.model.DialogUser
import javax.inject.Inject

internal class UiStateFactory
@Inject constructor(
    private val userItemFactory: UserItemFactory
) {
    fun create(
        internalState: UsersDialogViewModel.InternalState<*>,
        componentsState: UsersDialogUiState.DialogComponentsState
    ) = UsersDialogUiState(
        query = internalState.autocompleteQuery,
        isQueryProcessed = internalState.autocompleteUsersResult is AutocompleteUsersResult.Loading,
        addMeEnabled = isSelectMeEnabled(internalState),
        contentState = toContentState(internalState),
        okEnabled = isOkButtonEnabled(internalState),
        componentsState = componentsState
    )

    // OK needs room under the limit and a successful last load; for example, with maxUsersLimit 3
    // and 3 users selected it is disabled.
    private fun isOkButtonEnabled(state: UsersDialogViewModel.InternalState<*>): Boolean =
        !getMaxUsersLimitReached(state) && state.users.lastLoadResult is Result.Success

    // This is false when there is no current user id, when the limit is reached, or when the
    // current user is already selected.
    private fun isSelectMeEnabled(state: UsersDialogViewModel.InternalState<*>): Boolean =
        state.currentUserId?.let { currentUserId ->
            !getMaxUsersLimitReached(state) && state.usersIds.all { it != currentUserId }
        } ?: false

    // The comparison is >=, so a maxUsersLimit of 0 always counts as reached, and so does any
    // selection that already holds more ids than the limit.
    private fun getMaxUsersLimitReached(state: UsersDialogViewModel.InternalState<*>) =
        state.usersIds.size >= state.maxUsersLimit

    // Without a last load result the content is Empty whatever the query, and a query of only
    // whitespace counts as blank.
    private fun toContentState(state: UsersDialogViewModel.InternalState<*>): UsersDialogUiState.ContentState =
        state.users.lastLoadResult?.let { users ->
            if (state.autocompleteQuery.isBlank()) {
                users.toContentState(state.usersIds)
            } else {
                state.autocompleteUsersResult.toSearchContentState(
                    query = state.autocompleteQuery,
                    usersIds = state.usersIds,
                    users = users
                )
            }
        } ?: UsersDialogUiState.ContentState.Empty

    private fun AutocompleteUsersResult.toSearchContentState(
        query: String,
        usersIds: Set<DialogUserId>,
        users: Result<List<DialogUser<*>>, FetchingError>
    ): UsersDialogUiState.ContentState =
        when (this) {
            // Each autocomplete state is mapped to its own content state, and BlankQuery falls
            // back to the full loaded list.
            AutocompleteUsersResult.Loading -> UsersDialogUiState.ContentState.Empty
            AutocompleteUsersResult.NotLoaded -> UsersDialogUiState.ContentState.Loading
            AutocompleteUsersResult.BlankQuery -> users.toContentState(usersIds)
            is AutocompleteUsersResult.Success -> toContentState(query, usersIds)
        }

    private fun AutocompleteUsersResult.Success.toContentState(
        query: String,
        usersIds: Set<DialogUserId>
    ): UsersDialogUiState.ContentState.SearchResult =
        if (users.isEmpty()) {
            // An empty search result keeps the query text inside UserNotFound.
            UsersDialogUiState.ContentState.SearchResult.UserNotFound(query)
        } else {
            toResult(this, usersIds)
        }

    private fun toResult(
        success: AutocompleteUsersResult.Success,
        usersIds: Set<DialogUserId>
    ) = UsersDialogUiState.ContentState.SearchResult.Result(
        users = success.users.createUserItemList(usersIds)
    )

    private fun Result<List<DialogUser<*>>, FetchingError>.toContentState(
        selectedUsersIds: Set<DialogUserId>
    ): UsersDialogUiState.ContentState =
        when (this) {
            is Result.Success -> {
                // A failed load and an empty successful load both produce Empty content.
                if (data.isEmpty()) {
                    UsersDialogUiState.ContentState.Empty
                } else {
                    UsersDialogUiState.ContentState.Users(
                        users = data.createUserItemList(selectedUsersIds)
                    )
                }
            }

            is Result.Error -> UsersDialogUiState.ContentState.Empty
        }

    // Each item is marked selected when its id is in the set. String ordering is case-sensitive,
    // so "Zoe" sorts before "adam".
    private fun List<DialogUser<*>>.createUserItemList(
        usersIds: Set<DialogUserId>
    ): List<UsersDialogUiState.UserItem> =
        map { user ->
            userItemFactory.toUserItem(user, usersIds)
        }.sortedBy {
            it.displayName
        }
}
