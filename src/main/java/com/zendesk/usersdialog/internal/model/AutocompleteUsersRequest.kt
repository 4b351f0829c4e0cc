/*
 * Models an autocomplete request, which is either blank or a search with query text.
 */
package com.zendesk.usersdialog.internal.model

internal sealed interface AutocompleteUsersRequest {
    data object Blank : AutocompleteUsersRequest
    data class Search(val query: String) : AutocompleteUsersRequest
}
