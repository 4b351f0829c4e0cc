/*
 * Holds the search query, loaded macros, selected macro id and loading-error flag.
 */
package com.zendesk.ticketdetails.internal.macros

internal data class MacrosInternalState(
    val searchQuery: String?,
    val macros: Macros?,
    val selectedMacroId: Long?,
    val loadingError: Boolean,
)
