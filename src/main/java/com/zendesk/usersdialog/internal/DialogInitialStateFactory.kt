/*
 * Builds the starting state for the users dialog from its navigation destination. It seeds the
 * selection with the destination's user ids and current user, and takes the selection cap from
 * maxUsersLimit. It starts with an empty user list, an empty query and no autocomplete result, so
 * nothing is fetched before the user types.
 */
package com.zendesk.usersdialog.internal

import com.zendesk.android.navigation.Destination
import com.zendesk.conversations.model.usersdialog.DialogUserId
import com.zendesk.repository.fetcher.getEmptyDataSourceState
import com.zendesk.usersdialog.internal.model.AutocompleteUsersResult
import com.zendesk.usersdialog.model.DialogUser
import com.zendesk.repository.fetcher.FetchingError
import javax.inject.Inject

internal class DialogInitialStateFactory @Inject constructor() {
    fun <Id : DialogUserId> create(destination: Destination.UsersDialog<out Id>): UsersDialogViewModel.InternalState<Id> {
        val input = destination.input
        val maxSelectedUsers = destination.maxUsersLimit()
        val initialCurrentUserId = input.currentUserId
        // Converting to a set drops duplicate ids in the input, so an id passed twice counts once
        // toward the limit.
        val initialSelectedIds = input.usersIds.toSet()
        val emptyAutocompleteUsers = getEmptyDataSourceState<List<DialogUser<Id>>, FetchingError>()
        val initialAutocompleteQuery = ""
        val initialQueriedUsers = AutocompleteUsersResult.NotLoaded

        return UsersDialogViewModel.InternalState<Id>(
            maxUsersLimit = maxSelectedUsers,
            usersIds = initialSelectedIds,
            users = emptyAutocompleteUsers,
            autocompleteQuery = initialAutocompleteQuery,
            currentUserId = initialCurrentUserId,
            autocompleteUsersResult = initialQueriedUsers,
        )
    }
}
