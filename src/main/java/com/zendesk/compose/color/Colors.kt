/*
 * Supplies a colour filter that strips saturation and a composable helper that adjusts a colour
 * for the ambient elevation.
 */
package com.zendesk.compose.color

import androidx.compose.material.LocalAbsoluteElevation
import androidx.compose.material.LocalElevationOverlay
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix

/**
 * Saturation 0 leaves only luminance, so drawn content appears gray.
 */
fun ColorFilter.Companion.grayScaleFilter() = colorMatrix(
    ColorMatrix().apply { setToSaturation(0f) },
)

@Composable
fun applyElevationOverlay(color: Color): Color {
    // Without a provided overlay the colour is returned unchanged.
    val elevationOverlay = LocalElevationOverlay.current ?: return color
    val absoluteElevation = LocalAbsoluteElevation.current
    return elevationOverlay.apply(color, absoluteElevation)
}
