/*
 * Macros screen states: loading, load failure, or loaded with optional search query, directory
 * name and picker content.
 */
package com.zendesk.ticketdetails.internal.macros

internal sealed class MacrosUiState {

    object MacrosLoading : MacrosUiState()

    object MacrosLoadingError : MacrosUiState()

    data class MacrosLoaded(
        val searchQuery: String?,
        val directoryName: String?,
        val macrosPicker: MacrosPickerState,
    ) : MacrosUiState()
}
