package com.zendesk.richtext.model

import androidx.compose.ui.graphics.Color

/**
 * Colors used when rendering some span types.
 */
data class SpansStyle(
    val mentionColor: Color,
    val hrColor: Color = Color.Gray,
    val backgroundColor: Color = Color.LightGray,
    val contrastedTextColor: Color,
    val contrastedBackgroundColor: Color
)
