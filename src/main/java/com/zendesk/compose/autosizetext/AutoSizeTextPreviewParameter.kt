/*
 * Holds one preview case for auto-sizing text. By default it has unlimited lines in a 200 by 100
 * dp parent box.
 */
package com.zendesk.compose.autosizetext

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal data class AutoSizeTextPreviewParameter(
    val text: String = "Sample text that should auto resize to fill the box.",
    val maxLines: Int = Int.MAX_VALUE,
    val parentWidth: Dp = 200.dp,
    val parentHeight: Dp = 100.dp,
)
