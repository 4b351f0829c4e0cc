/*
 * Builds avatar content and background colors for Compose, taking defaults from the current
 * MaterialTheme. In a light theme the content is gray on a light background, and in a dark theme
 * the two colors swap.
 */
package com.zendesk.apptheme.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

public object AvatarViewDefaults {
    private val gray = Color(0xFF2F3941)
    private val light = Color(0xFFE9EBED)

    /**
     * Each default is computed only when its argument is omitted, so a caller who passes one color
     * still gets the theme-based default for the other.
     */
    @Composable
    public fun colors(
        contentColor: Color = defaultContentColor(),
        backgroundColor: Color = defaultBackgroundColor()
    ): GenericAvatarViewColors {
        return GenericAvatarViewColors(
            contentColor = contentColor,
            backgroundColor = backgroundColor
        )
    }

    @Composable
    private fun defaultContentColor() = if (MaterialTheme.colors.isLight) gray else light

    @Composable
    private fun defaultBackgroundColor() = if (MaterialTheme.colors.isLight) light else gray

}
