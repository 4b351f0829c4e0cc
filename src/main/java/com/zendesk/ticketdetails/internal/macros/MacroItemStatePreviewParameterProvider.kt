/*
 * Supplies Compose previews with five macro list rows covering the plain, nested, selected,
 * non-clickable and directory cases.
 */
package com.zendesk.ticketdetails.internal.macros

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

internal class MacroItemStatePreviewParameterProvider : CollectionPreviewParameterProvider<ItemState>(
    listOf(
        exampleMacro,
        exampleMacro.copy(parentDirectoryName = "Automated responses"),
        exampleMacro.copy(selected = true),
        exampleMacro.copy(clickable = false),
        ItemState.Directory(
            name = "Automated responses",
            macrosCount = 5,
            clickable = true,
        ),
    ),
)
