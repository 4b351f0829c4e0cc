package com.zendesk.ticketdetails.internal.macros

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

/**
 * Preview parameter provider for the macros top bar.
 */
internal class MacroListTopBarPreviewParameterProvider :
    CollectionPreviewParameterProvider<MacrosUiState>(
        listOf(
            MacrosUiState.MacrosLoading,
            emptyLoadedMacrosState,
            emptyLoadedMacrosState.copy(searchQuery = ""),
            emptyLoadedMacrosState.copy(searchQuery = "Some query"),
            emptyLoadedMacrosState.copy(directoryName = "A"),
        )
    )
