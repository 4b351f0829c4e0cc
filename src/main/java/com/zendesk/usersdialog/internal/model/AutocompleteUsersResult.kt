/*
 * Outcome states of an autocomplete lookup: blank query, loading, not loaded, or success with a
 * list of dialog users.
 */
package com.zendesk.usersdialog.internal.model

import com.zendesk.usersdialog.model.DialogUser

internal sealed interface AutocompleteUsersResult {
    data object BlankQuery : AutocompleteUsersResult
    data object Loading : AutocompleteUsersResult
    data object NotLoaded : AutocompleteUsersResult
    data class Success(val users: List<DialogUser<*>>) : AutocompleteUsersResult
}
