/*
 * Wraps content in a MaterialTheme whose surface and onSurface colors come from the given SLA
 * state, leaving every other inherited color unchanged.
 */
package com.zendesk.apptheme.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
public fun SlaTheme(theme: SlaTheme, content: @Composable () -> Unit) {
    // SLA_UNDEFINED uses the same colors as SLA_FAR in both maps.
    val backgroundColor = when (theme) {
        SlaTheme.SLA_FAR -> Color(0xFFD1E8DF)
        SlaTheme.SLA_NEAR -> Color(0xFFFFB057)
        SlaTheme.SLA_BREACHED -> Color(0xFFCC3340)
        SlaTheme.SLA_PAUSED -> Color(0xFFE9EBEC)
        SlaTheme.SLA_UNDEFINED -> Color(0xFFD1E8DF)
    }
    val contentColor = when (theme) {
        SlaTheme.SLA_FAR -> Color(0xFF186146)
        SlaTheme.SLA_NEAR -> Color(0xFF51280E)
        SlaTheme.SLA_BREACHED -> Color(0xFFFFFFFF)
        SlaTheme.SLA_PAUSED -> Color(0xFFC62A1C)
        SlaTheme.SLA_UNDEFINED -> Color(0xFF186146)
    }

    // copy starts from the enclosing theme's colors, so a nested SlaTheme overrides only surface
    // and onSurface.
    MaterialTheme(
        colors = MaterialTheme.colors.copy(surface = backgroundColor, onSurface = contentColor),
        content = content
    )
}
