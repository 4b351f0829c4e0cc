package com.zendesk.compose.overlay

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A Composable function that displays an overlay with a given alpha value.
 *
 * @param alpha The alpha value of the overlay, a value between `0.0` to `1.0`
 * @param modifier The modifier to be applied to the overlay Box.
 */
@Composable
fun Overlay(
    alpha: Float,
    modifier: Modifier = Modifier
) {
    // The alpha replaces onSurface's own alpha rather than multiplying it. So 0.5 gives
    // half-opaque onSurface however opaque the theme color is.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(color = MaterialTheme.colors.onSurface.copy(alpha = alpha))
    )
}
