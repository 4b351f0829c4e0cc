package com.zendesk.usersdialog.internal

import com.zendesk.android.navigation.Destination
import com.zendesk.conversations.model.usersdialog.DialogUserId
import com.zendesk.repository.fetcher.emptyDataSourceState
import com.zendesk.usersdialog.internal.model.AutocompleteUsersResult
import javax.inject.Inject

/**
 * Builds the dialog's starting state from the destination: the preselected users, the selection
 * cap, an empty query and results that are not loaded yet.
 */
internal class DialogInitialStateFactory @Inject constructor() {
    fun <Id : DialogUserId> create(destination: Destination.UsersDialog<out Id>): UsersDialogViewModel.InternalState<Id> {
        val input = destination.input
        val maxSelectedUsers = destination.maxUsersLimit()
        val initialCurrentUserId = input.currentUserId
        // Converting to a set drops duplicate preselected ids.
        val initialSelectedIds = input.usersIds.toSet()
        val emptyAutocompleteUsers = emptyDataSourceState
        val initialAutocompleteQuery = ""
        val initialQueriedUsers = AutocompleteUsersResult.NotLoaded

        return UsersDialogViewModel.InternalState<Id>(
            maxSelectedUsers = maxSelectedUsers,
            selectedUsersIds = initialSelectedIds,
            autocompleteUsers = emptyAutocompleteUsers,
            autocompleteQuery = initialAutocompleteQuery,
            currentUserId = initialCurrentUserId,
            searchResults = initialQueriedUsers,
        )
    }
}
