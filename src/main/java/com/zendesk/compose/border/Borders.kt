/*
 * Draws a full-width horizontal border line in the given color behind a composable's content, at
 * its top or bottom edge.
 */
package com.zendesk.compose.border

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal fun Modifier.drawTopBorder(color: Color): Modifier = this.drawBehind {
    // 4.dp.value is the plain number 4f, so the stroke is 4 pixels at any density.
    val strokeWidth = 4.dp.value
    val y = 0f
    drawLine(
        color = color,
        start = Offset(x = 0f, y = y),
        end = Offset(x = size.width, y = y),
        strokeWidth = strokeWidth,
    )
}

internal fun Modifier.drawBottomBorder(color: Color): Modifier = this.drawBehind {
    val strokeWidth = 4.dp.value
    // Centring the stroke 2 pixels above the bottom keeps it inside the bounds: height 100 gives y
    // 98, covering 96 to 100.
    val y = size.height - strokeWidth / 2

    drawLine(
        color = color,
        start = Offset(x = 0f, y = y),
        end = Offset(x = size.width, y = y),
        strokeWidth = strokeWidth,
    )
}
