/*
 * Draws an icon in a centered 48 dp box, with a circular badge in its bottom-end corner.
 * BadgedIcon gives the nullable badgeState to AnimatedVisibilityBasedOnNullableState. The non-null
 * value that comes back is handed to the caller's badgeContent inside IconBadge.
 */
package com.zendesk.android.ticketlist.drawer

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zendesk.compose.animation.AnimatedVisibilityBasedOnNullableState

@Composable
fun <BadgeState : Any> BadgedIcon(
    badgeState: BadgeState?,
    badgeContent: @Composable (BadgeState) -> Unit,
    icon: @Composable () -> Unit,
) {
    Box(
        modifier = Modifier.size(48.dp),
        contentAlignment = Alignment.Center,
    ) {
        icon()
        // The end and bottom padding move the badge 4 dp and 6 dp in from the box's bottom-end
        // corner, so it stays inside the 48 dp bounds.
        AnimatedVisibilityBasedOnNullableState(
            state = badgeState,
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(start = 0.dp, top = 0.dp, end = 4.dp, bottom = 6.dp),
        ) {
            IconBadge(
                badgeContent = { badgeContent(it) },
            )
        }
    }
}

@Composable
private fun IconBadge(
    badgeContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The 2 dp inner padding leaves a ring of surface color around badgeContent.
    Surface(
        modifier = modifier,
        shape = CircleShape,
        color = MaterialTheme.colors.surface,
    ) {
        Box(
            modifier = Modifier.padding(2.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            badgeContent()
        }
    }
}
