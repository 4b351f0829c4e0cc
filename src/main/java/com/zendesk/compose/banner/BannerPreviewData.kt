/*
 * Holds the text, colors and icon slot that BannerPreview forwards to Banner; icon defaults empty.
 */
package com.zendesk.compose.banner

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

public data class BannerPreviewData(
    val text: String,
    val backgroundColor: Color,
    val textColor: Color,
    val icon: @Composable () -> Unit = @Composable {},
)
