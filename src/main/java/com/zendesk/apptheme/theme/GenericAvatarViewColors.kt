/*
 * Immutable pair of avatar content and background colors, with value equality.
 */
package com.zendesk.apptheme.theme

import androidx.compose.ui.graphics.Color

public data class GenericAvatarViewColors(
    val contentColor: Color,
    val backgroundColor: Color
)
