/*
 * Gives StatusAvatarPreview three cases: previewData as it is, then two copies with only the
 * status colour changed, to cyan and to light grey.
 */
package com.zendesk.avatar

import androidx.annotation.VisibleForTesting
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

@VisibleForTesting
internal class StatusAvatarPreviewParameterProvider : CollectionPreviewParameterProvider<StatusAvatarPreviewData>(
    collection = listOf(
        previewData,
        previewData.copy(statusColor = Color.Cyan),
        previewData.copy(statusColor = Color.LightGray)
    )
)
