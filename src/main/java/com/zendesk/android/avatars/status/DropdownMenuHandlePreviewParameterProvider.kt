package com.zendesk.android.avatars.status

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

/**
 * Yields three previews: the base handle state, AWAY, and INVISIBLE with the status applied.
 */
internal class DropdownMenuHandlePreviewParameterProvider : CollectionPreviewParameterProvider<DropdownHandleState>(
    listOf(
        dropdownHandleState,
        dropdownHandleState.copy(currentStatus = ChatStatus.AWAY),
        dropdownHandleState.copy(currentStatus = ChatStatus.INVISIBLE, isStatusApplied = true),
    )
)
