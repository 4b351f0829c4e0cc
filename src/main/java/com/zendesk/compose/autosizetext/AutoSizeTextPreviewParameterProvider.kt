/*
 * Gives the preview tool six variants of the auto-size text case, each copied from the default
 * with one to three fields changed.
 */
package com.zendesk.compose.autosizetext

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.unit.dp

internal class AutoSizeTextPreviewParameterProvider : PreviewParameterProvider<AutoSizeTextPreviewParameter> {
    /**
     * Each copy keeps the other defaults. For example, the maxLines 3 case still has a 100 dp tall
     * box, while the "W" case shrinks both sides to 32 dp.
     */
    override val values: Sequence<AutoSizeTextPreviewParameter> = AutoSizeTextPreviewParameter().let { default ->
        sequenceOf(
            default,
            default.copy(
                maxLines = 1
            ),
            default.copy(
                parentWidth = 120.dp
            ),
            default.copy(
                parentHeight = 24.dp
            ),
            default.copy(
                maxLines = 3,
                parentWidth = 100.dp,
            ),
            default.copy(
                text = "W",
                parentWidth = 32.dp,
                parentHeight = 32.dp
            ),
        )
    }
}
