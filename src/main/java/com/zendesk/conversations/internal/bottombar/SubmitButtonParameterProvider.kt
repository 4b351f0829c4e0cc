/*
 * Supplies three preview states: the baseline, a case with no badge, and a disabled button showing
 * a count of 99.
 */
package com.zendesk.conversations.internal.bottombar

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

class SubmitButtonParameterProvider : CollectionPreviewParameterProvider<SubmitButtonPreviewData>(
    listOf(
        submitButtonPreviewData,
        submitButtonPreviewData.copy(changeCount = null),
        submitButtonPreviewData.copy(
            enabled = false,
            changeCount = 99,
        ),
    ),
)
