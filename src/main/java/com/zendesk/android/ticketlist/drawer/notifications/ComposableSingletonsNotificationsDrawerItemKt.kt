/*
 * Supplies one shared composable lambda that draws a counter badge inside an animated visibility
 * scope. The badge is tagged for UI tests and padded 16 dp on every side.
 */
package com.zendesk.android.ticketlist.drawer.notifications

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.zendesk.android.ticketlist.drawer.toggle.CounterIconBadge

object ComposableSingletonsNotificationsDrawerItemKt {
    /**
     * The Int argument is passed unchanged as the badge count, and the receiver scope is not used.
     */
    @Suppress("ktlint:standard:property-naming")
    @JvmField
    internal val `lambda-1`: @Composable AnimatedVisibilityScope.(Int) -> Unit = { counter ->
        CounterIconBadge(
            count = counter,
            modifier =
                Modifier
                    .testTag("navigation_drawer_notifications_item_badge")
                    .padding(16.dp),
        )
    }
}
