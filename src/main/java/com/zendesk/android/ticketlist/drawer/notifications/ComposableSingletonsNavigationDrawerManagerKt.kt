/*
 * Holds two fixed composable lambdas as JVM fields: one draws the feedback drawer item and one
 * draws the settings drawer item. Callers can pass the same instances each time.
 */
package com.zendesk.android.ticketlist.drawer.notifications

import androidx.compose.runtime.Composable
import com.zendesk.android.ticketlist.drawer.feedback.FeedbackDrawerItem
import com.zendesk.android.ticketlist.drawer.settings.SettingsDrawerItem

object ComposableSingletonsNavigationDrawerManagerKt {
    @Suppress("ktlint:standard:property-naming")
    @JvmField
    internal val `lambda-1`: @Composable () -> Unit =
        { FeedbackDrawerItem() }

    @Suppress("ktlint:standard:property-naming")
    @JvmField
    internal val `lambda-2`: @Composable () -> Unit =
        { SettingsDrawerItem() }
}
