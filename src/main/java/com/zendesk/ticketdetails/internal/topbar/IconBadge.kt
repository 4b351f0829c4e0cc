/*
 * Builds icons that carry a small badge in their top-end corner. IconWithBadge centres the icon
 * inside 8dp of padding and draws the badge above it, aligned top-end. DotIconBadge supplies the
 * badge: an 8dp circle filled with a colour that defaults to the theme's primary, drawn through
 * the private IconBadge wrapper. A preview renders the dot on its own.
 */
package com.zendesk.ticketdetails.internal.topbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.zendesk.apptheme.theme.SupportTheme
import com.zendesk.apptheme.theme.preview.ColorModePreviews

@Composable
internal fun DotIconBadge(color: Color = MaterialTheme.colors.primary) {
    IconBadge(color) {
        Spacer(Modifier.size(8.dp))
    }
}

@Composable
private fun IconBadge(color: Color, content: @Composable () -> Unit) {
    // The circle is drawn at the size of the content, which for the dot is 8 by 8 dp.
    Box(
        modifier = Modifier.background(color, shape = CircleShape),
        contentAlignment = Alignment.Center,
        content = { content() },
    )
}

@Composable
internal fun IconWithBadge(
    badge: @Composable () -> Unit,
    icon: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopEnd,
    ) {
        // Worked example: a 24dp icon gives an outer box of 40dp. The 8dp dot aligned top-end then
        // sits inside the padding corner, just off the icon's edge.
        Box(
            modifier = Modifier.padding(8.dp),
            contentAlignment = Alignment.Center
        ) {
            icon()
        }
        // The badge is placed after the icon so that it paints on top.
        badge()
    }
}

@ColorModePreviews
@Composable
private fun NoBadgeContentBadgePreview() {
    SupportTheme {
        DotIconBadge()
    }
}
