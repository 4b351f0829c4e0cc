/*
 * Draws the bell through BadgedIcon, with an error badge as its only badge.
 */
package com.zendesk.android.ticketlist.drawer.notifications

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.zendesk.android.R
import com.zendesk.android.ticketlist.drawer.BadgedIcon
import com.zendesk.android.ticketlist.drawer.ErrorIconBadge
import com.zendesk.android.ticketlist.drawer.NotificationsBadgeState

/** The bell, with the error badge while notifications are blocked. */
@Composable
fun NotificationsIcon(badgeState: NotificationsBadgeState?) {
    // States without the error flag become null, so an unread count alone leaves the bell bare;
    // the count shows beside the title instead.
    BadgedIcon(
        badgeState = badgeState?.takeIf { it.shouldShowError },
        badgeContent = { ErrorIconBadge() },
        icon = { Icon(painter = painterResource(id = R.drawable.glyph_bell), contentDescription = null) },
    )
}
