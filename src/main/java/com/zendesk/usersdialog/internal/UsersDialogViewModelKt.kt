/*
 * Chooses the autocomplete request for the current query text in the view model state.
 */
package com.zendesk.usersdialog.internal

import com.zendesk.usersdialog.internal.model.AutocompleteUsersRequest

internal fun UsersDialogViewModel.InternalState<*>.createUsersQuery(): AutocompleteUsersRequest {
    // A query of only whitespace counts as blank and gives Blank, not a search.
    return if (autocompleteQuery.isBlank()) AutocompleteUsersRequest.Blank else AutocompleteUsersRequest.Search(autocompleteQuery)
}
