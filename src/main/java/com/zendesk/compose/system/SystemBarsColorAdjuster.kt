/*
 * Tints the status and navigation bars with the Material surface color at the given elevation, so
 * the bars match the surface beneath them; the color is resent on each recomposition.
 */
package com.zendesk.compose.system

import androidx.compose.material.LocalAbsoluteElevation
import androidx.compose.material.LocalElevationOverlay
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

import com.google.accompanist.systemuicontroller.rememberSystemUiController

@Composable
fun SystemBarsColorAdjuster(elevation: Dp = LocalAbsoluteElevation.current) {
    val color = getColor(elevation)
    val systemUiController = rememberSystemUiController()

    systemUiController.setSystemBarsColor(color)
}

/**
 * With an elevation overlay in scope, the surface color is blended for the elevation; with none,
 * plain surface is returned.
 */
@Composable
private fun getColor(elevation: Dp) =
    LocalElevationOverlay.current
        ?.apply(MaterialTheme.colors.surface, elevation)
        ?: MaterialTheme.colors.surface
