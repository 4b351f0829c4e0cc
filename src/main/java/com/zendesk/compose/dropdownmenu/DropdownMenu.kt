/*
 * Wraps the Material dropdown menu item with fixed insets, rounded corners and an optional
 * background fill, passing click handling and row content straight through.
 */
package com.zendesk.compose.dropdownmenu

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun SupportDropdownMenuItem(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    content: @Composable RowScope.() -> Unit,
) {
    // Modifier order matters: padding first keeps the 8dp inset outside the clip and fill, and
    // clipping before the background gives the fill 12dp rounded corners; content padding then
    // insets the row 12dp inside that shape.
    DropdownMenuItem(
        onClick = onClick,
        modifier = modifier
            .padding(horizontal = 8.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(color = color),
        contentPadding = PaddingValues(horizontal = 12.dp),
        content = content,
    )
}
