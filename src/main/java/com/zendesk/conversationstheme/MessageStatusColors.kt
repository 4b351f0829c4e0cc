package com.zendesk.conversationstheme

import androidx.compose.ui.graphics.Color

/**
 * Represents the set of colors used for message status indicators.
 * @property readColor The color used for a "read" status indicator.
 * @property normalColor The default color for status indicators.
 * @property errorColor The color used to display an error state.
 * @property errorBorderColor The color of the border used in an error state.
 */
data class MessageStatusColors(
    val readColor: Color,
    val normalColor: Color,
    val errorColor: Color,
    val errorBorderColor: Color,
)
