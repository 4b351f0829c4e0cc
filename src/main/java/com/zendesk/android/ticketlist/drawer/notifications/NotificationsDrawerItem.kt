/*
 * Lays out the notifications row as a NavigationRow: NotificationsIcon as the icon, the feed title
 * as the text, and an animated counter badge as trailing content.
 */
package com.zendesk.android.ticketlist.drawer.notifications

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zendesk.android.R
import com.zendesk.android.ticketlist.drawer.NavigationRow
import com.zendesk.android.ticketlist.drawer.NotificationsBadgeState
import com.zendesk.android.ticketlist.drawer.toggle.CounterIconBadge
import com.zendesk.compose.animation.AnimatedVisibilityBasedOnNullableState

/** The drawer's notifications entry: bell, title and, while there are unread notifications, their count. */
@Composable
fun NotificationsDrawerItem(badgeState: NotificationsBadgeState?) {
    NavigationRow(
        icon = { NotificationsIcon(badgeState) },
        text = stringResource(R.string.notification_feed_title),
    ) {
        // Zero unread maps to null, the same as a missing state, so the counter animates away. An
        // error on its own shows only on the bell, not here.
        AnimatedVisibilityBasedOnNullableState(state = badgeState?.unreadNotificationsCount?.takeIf { it > 0 }) { counter ->
            CounterIconBadge(
                count = counter,
                modifier = Modifier.testTag("navigation_drawer_notifications_item_badge").padding(16.dp),
            )
        }
    }
}
