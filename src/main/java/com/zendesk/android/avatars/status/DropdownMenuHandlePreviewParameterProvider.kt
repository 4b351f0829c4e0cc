package com.zendesk.android.avatars.status

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

/**
 * Yields three previews: the base handle state, AWAY, and INVISIBLE expanded.
 */
internal class DropdownMenuHandlePreviewParameterProvider : CollectionPreviewParameterProvider<DropdownHandleState>(
    listOf(
        dropdownHandleState,
        dropdownHandleState.copy(selectedStatus = ChatStatus.AWAY),
        dropdownHandleState.copy(selectedStatus = ChatStatus.INVISIBLE, expanded = true),
    )
)
