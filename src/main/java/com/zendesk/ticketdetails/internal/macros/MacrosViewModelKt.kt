/*
 * Starting state: no query, no macros loaded, no selection and no error.
 */
package com.zendesk.ticketdetails.internal.macros

internal val initialMacrosInternalState = MacrosInternalState(
    searchQuery = null,
    macros = null,
    selectedMacroId = null,
    loadingError = false
)
