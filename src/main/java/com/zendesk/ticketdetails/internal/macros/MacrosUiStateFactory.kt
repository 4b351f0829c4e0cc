/*
 * Turns a MacrosInternalState into the MacrosUiState shown on screen, passing the loaded macros,
 * query and selection to getMacrosPickerState together with the injected formatter.
 */
package com.zendesk.ticketdetails.internal.macros

import javax.inject.Inject

class MacrosUiStateFactory @Inject constructor(
    private val noMacrosFoundFormatter: NoMacrosFoundFormatter
) {

    internal fun createMacrosUiState(internalState: MacrosInternalState): MacrosUiState =
        with(internalState) {
            // Order matters: a loading error wins even when macros are present, and null macros
            // means loading is still underway.
            when {
                loadingError -> MacrosUiState.MacrosLoadingError
                macros == null -> MacrosUiState.MacrosLoading
                else -> MacrosUiState.MacrosLoaded(
                    searchQuery = searchQuery,
                    directoryName = macros.openedDirectory.title,
                    macrosPicker = getMacrosPickerState(
                        macros,
                        noMacrosFoundFormatter,
                        searchQuery,
                        selectedMacroId
                    )
                )
            }
        }
}
