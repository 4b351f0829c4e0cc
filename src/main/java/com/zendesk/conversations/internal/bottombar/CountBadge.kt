/*
 * Draws the count as caption text in onPrimary over a primary-colored circle.
 */
package com.zendesk.conversations.internal.bottombar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A small round badge with a number, e.g. the count of unsaved changes or of cc'd users. */
@Composable
internal fun CountBadge(count: Int, modifier: Modifier = Modifier) {
    // background comes before padding in the chain, so the circle fills the padded area. For wide
    // counts such as 128, the circle shape stretches into a pill.
    Text(
        text = count.toString(),
        color = MaterialTheme.colors.onPrimary,
        style = MaterialTheme.typography.caption,
        modifier = modifier
            .background(MaterialTheme.colors.primary, CircleShape)
            .padding(horizontal = 6.dp, vertical = 2.dp),
    )
}
