/*
 * Keeps shared composable lambdas for the notifications icon and its badge, stored once as JVM
 * fields so callers reuse the same instances. The last lambda builds on the third by passing it as
 * Surface content.
 */
package com.zendesk.android.ticketlist.drawer.notifications

import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.zendesk.android.R
import com.zendesk.android.ticketlist.drawer.ErrorIconBadge
import com.zendesk.android.ticketlist.drawer.NotificationsBadgeState

object ComposableSingletonsNotificationsIconKt {
    /**
     * The badge state is ignored, so every state draws the same error badge.
     */
    @Suppress("ktlint:standard:property-naming")
    @JvmField
    internal val `lambda-1`: @Composable (badgeState: NotificationsBadgeState) -> Unit = { badgeState ->
        ErrorIconBadge()
    }

    @Suppress("ktlint:standard:property-naming")
    @JvmField
    internal val `lambda-2`: @Composable () -> Unit =
        {
            Icon(
                painter = painterResource(id = R.drawable.glyph_bell),
                contentDescription = null,
            )
        }

    @Suppress("ktlint:standard:property-naming")
    @JvmField
    internal val `lambda-3`: @Composable () -> Unit = { NotificationsIcon(null) }

    /**
     * Kotlin initializes object properties in declaration order, so lambda-3 is already set when
     * this initializer reads it.
     */
    @Suppress("ktlint:standard:property-naming")
    @JvmField
    internal val `lambda-4`: @Composable () -> Unit = { Surface(content = `lambda-3`) }
}
